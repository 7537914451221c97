/*
 * Unlike the game's BlockPos, this class does not override equals or hashCode, so two positions
 * with the same coordinates are different keys; class_1937 keys its map by method_10063 instead.
 */
package net.minecraft;

/** Stand-in for Minecraft 1.16.5's BlockPos: a block's integer position. */
public class class_2338 {
	private final int x;
	private final int y;
	private final int z;

	public class_2338(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int method_10263() {
		return this.x;
	}

	public int method_10264() {
		return this.y;
	}

	public int method_10260() {
		return this.z;
	}

	public class_2338 method_10093(class_2350 direction) {
		return this.method_10079(direction, 1);
	}

	public class_2338 method_10079(class_2350 direction, int distance) {
		return new class_2338(this.x + direction.method_10148() * distance, this.y + direction.method_10164() * distance, this.z + direction.method_10165() * distance);
	}

	// 26 bits of x, 26 of z, 12 of y
	public long method_10063() {
		return ((long) this.x & 0x3FFFFFFL) << 38 | ((long) this.z & 0x3FFFFFFL) << 12 | (long) this.y & 0xFFFL;
	}
}
