package net.minecraft;

/** Stand-in for Minecraft 1.16.5's LeavesBlock, with its DISTANCE property. */
public class class_2397 extends class_2248 {
	public static final class_2758 field_11199 = new class_2758("distance", 7);

	public class_2397(String id) {
		super(id, false, true, false, field_11199);
	}
}
