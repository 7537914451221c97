package net.minecraft;

/** Stand-in for Minecraft 1.16.5's BlockEntity: its position and block state. */
public class class_2586 {
	private final class_2338 pos;
	private final class_2680 state;

	public class_2586(class_2338 pos, class_2680 state) {
		this.pos = pos;
		this.state = state;
	}

	public class_2338 method_11016() {
		return this.pos;
	}

	public class_2680 method_11010() {
		return this.state;
	}
}
