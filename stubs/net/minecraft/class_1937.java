package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.16.5's World: the block states set in it, air elsewhere, 256 blocks high. */
public class class_1937 implements class_1936 {
	private final Map<Long, class_2680> states = new HashMap<>();

	@Override
	public class_2680 method_8320(class_2338 pos) {
		class_2680 state = this.states.get(pos.method_10063());
		return state == null ? class_2246.AIR.method_9564() : state;
	}

	public boolean method_8501(class_2338 pos, class_2680 state) {
		return !state.equals(this.states.put(pos.method_10063(), state));
	}

	// The position above the column's highest block
	public class_2338 method_8598(class_2902.class_2903 type, class_2338 pos) {
		int y = 255;
		while (y >= 0 && this.method_8320(new class_2338(pos.method_10263(), y, pos.method_10260())).method_26215()) {
			y--;
		}
		return new class_2338(pos.method_10263(), y + 1, pos.method_10260());
	}
}
