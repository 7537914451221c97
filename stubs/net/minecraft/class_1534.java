package net.minecraft;

/** Stand-in for Minecraft 1.16.5's PaintingEntity. */
public class class_1534 extends class_1297 {
	public class_1535 field_7134;

	public class_1534(class_1937 world, class_243 pos, class_2350 facing, class_1535 motive) {
		super(world, pos, facing);
		this.field_7134 = motive;
	}
}
