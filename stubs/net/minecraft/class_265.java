package net.minecraft;

/** Stand-in for Minecraft 1.16.5's VoxelShape: the stand-in game's shapes are the full cube or empty. */
public class class_265 {
	boolean full;

	class_265(boolean full) {
		this.full = full;
	}
}
