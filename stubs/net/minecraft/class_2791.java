package net.minecraft;

/** Stand-in for Minecraft 1.16.5's Chunk. */
public interface class_2791 {
	class_2826[] method_12006();
}
