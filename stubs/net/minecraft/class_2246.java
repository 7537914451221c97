package net.minecraft;

/** Stand-in for Minecraft 1.16.5's Blocks: the blocks the stand-in game places. */
public final class class_2246 {
	public static final class_2248 AIR = new class_2248("minecraft:air", false, false, false);
	public static final class_2248 STONE = new class_2248("minecraft:stone", true, false, false);
	public static final class_2248 WATER = new class_2248("minecraft:water", false, false, true);

	private class_2246() {
	}
}
