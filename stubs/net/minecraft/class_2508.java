package net.minecraft;

/** Stand-in for Minecraft 1.16.5's standing SignBlock, with its ROTATION property (0 to 15). */
public class class_2508 extends class_2248 {
	public static final class_2758 field_11559 = new class_2758("rotation", 0);

	public class_2508(String id) {
		super(id, false, false, false, field_11559);
	}
}
