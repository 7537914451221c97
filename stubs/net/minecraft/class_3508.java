package net.minecraft;

/** Stand-in for Minecraft 1.16.5's PackedIntegerArray: 4096 entries of 8 bits packed in longs. */
public class class_3508 {
	private final long[] storage = new long[4096 / 8];

	public void method_15210(int index, int value) {
		int shift = (index & 7) * 8;
		this.storage[index >> 3] = this.storage[index >> 3] & ~(0xFFL << shift) | (value & 0xFFL) << shift;
	}

	public int method_15211(int index) {
		return (int) (this.storage[index >> 3] >>> (index & 7) * 8 & 0xFFL);
	}
}
