package net.minecraft;

/** Stand-in for Minecraft 1.16.5's FluidState: whether a block holds fluid. */
public class class_3610 {
	private final boolean empty;

	public class_3610(boolean empty) {
		this.empty = empty;
	}

	public boolean method_15769() {
		return this.empty;
	}
}
