package net.minecraft;

/** Stand-in for Minecraft 1.16.5's MathHelper. */
public final class class_3532 {
	private class_3532() {
	}

	public static int method_15357(double value) {
		return (int) Math.floor(value);
	}

	/**
	 * These are exact here, while the game's version reads a lookup table.
	 */
	public static float method_15374(float value) {
		return (float) Math.sin(value);
	}

	public static float method_15362(float value) {
		return (float) Math.cos(value);
	}
}
