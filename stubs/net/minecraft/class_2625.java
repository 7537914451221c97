package net.minecraft;

import java.util.function.Function;

/** Stand-in for Minecraft 1.16.5's SignBlockEntity: four rows of text. */
public class class_2625 extends class_2586 {
	private final class_2561[] rows = new class_2561[4];

	public class_2625(class_2338 pos, class_2680 state, class_2561... rows) {
		super(pos, state);
		System.arraycopy(rows, 0, this.rows, 0, rows.length);
	}

	public class_5481 method_11300(int row, Function<class_2561, class_5481> function) {
		// An unset row gives null here, while the game's rows start as empty text.
		return this.rows[row] == null ? null : function.apply(this.rows[row]);
	}
}
