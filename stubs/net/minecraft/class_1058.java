package net.minecraft;

/** Stand-in for Minecraft 1.16.5's Sprite: a texture region, in 16ths for the frame methods. */
public class class_1058 {
	private final float minU;
	private final float maxU;
	private final float minV;
	private final float maxV;

	public class_1058(float minU, float maxU, float minV, float maxV) {
		this.minU = minU;
		this.maxU = maxU;
		this.minV = minV;
		this.maxV = maxV;
	}

	public float method_4594() {
		return this.minU;
	}

	public float method_4577() {
		return this.maxU;
	}

	public float method_4593() {
		return this.minV;
	}

	public float method_4575() {
		return this.maxV;
	}

	public float method_4580(double frame) {
		return this.minU + (this.maxU - this.minU) * (float) frame / 16.0F;
	}

	public float method_4570(double frame) {
		return this.minV + (this.maxV - this.minV) * (float) frame / 16.0F;
	}
}
