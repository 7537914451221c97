package net.minecraft;

/** Stand-in for Minecraft 1.16.5's ItemFrameEntity: the stack it holds. */
public class class_1533 extends class_1297 {
	private final class_1799 heldStack;

	public class_1533(class_1937 world, class_243 pos, class_2350 facing, class_1799 heldStack) {
		super(world, pos, facing);
		this.heldStack = heldStack;
	}

	public class_1799 method_6940() {
		return this.heldStack;
	}
}
