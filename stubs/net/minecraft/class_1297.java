package net.minecraft;

/** Stand-in for Minecraft 1.16.5's Entity: a world, a position and a facing. */
public class class_1297 {
	public class_1937 field_6002;
	private final class_243 pos;
	private final class_2350 facing;

	public class_1297(class_1937 world, class_243 pos, class_2350 facing) {
		this.field_6002 = world;
		this.pos = pos;
		this.facing = facing;
	}

	public class_243 method_19538() {
		return this.pos;
	}

	public double method_23317() {
		return this.pos.field_1352;
	}

	public double method_23318() {
		return this.pos.field_1351;
	}

	public double method_23321() {
		return this.pos.field_1350;
	}

	/**
	 * This is the facing given to the constructor, which may be up or down; the game derives a
	 * horizontal facing from the entity's yaw.
	 */
	public class_2350 method_5735() {
		return this.facing;
	}
}
