package net.minecraft;

/** Stand-in for Minecraft 1.16.5's Vec3d. */
public class class_243 {
	public final double field_1352;
	public final double field_1351;
	public final double field_1350;

	public class_243(double x, double y, double z) {
		this.field_1352 = x;
		this.field_1351 = y;
		this.field_1350 = z;
	}

	public double method_1025(class_243 other) {
		double dx = other.field_1352 - this.field_1352;
		double dy = other.field_1351 - this.field_1351;
		double dz = other.field_1350 - this.field_1350;
		return dx * dx + dy * dy + dz * dz;
	}
}
