package net.minecraft;

/** Stand-in for Minecraft 1.16.5's WallSignBlock, with its FACING property. */
public class class_2551 extends class_2248 {
	public static final class_2753 field_11726 = new class_2753("facing");

	public class_2551(String id) {
		super(id, false, false, false, field_11726);
	}
}
