package net.minecraft;

/** Stand-in for Minecraft 1.16.5's PaintingMotive: a size in pixels. */
public class class_1535 {
	private final int width;
	private final int height;

	public class_1535(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int method_6945() {
		return this.width;
	}

	public int method_6943() {
		return this.height;
	}
}
