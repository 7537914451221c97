package net.minecraft;

/** Stand-in for Minecraft 1.16.5's ChunkGenerator. */
public abstract class class_2794 {
	public abstract void method_12088(class_1936 world, class_5138 accessor, class_2791 chunk);
}
