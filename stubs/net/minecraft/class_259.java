package net.minecraft;

/** Stand-in for Minecraft 1.16.5's VoxelShapes. */
public final class class_259 {
	private static final class_265 EMPTY = new class_265(false);
	private static final class_265 FULL_CUBE = new class_265(true);

	private class_259() {
	}

	public static class_265 method_1073() {
		return EMPTY;
	}

	public static class_265 method_1077() {
		return FULL_CUBE;
	}

	// Whether the function holds at some point of either shape
	public static boolean method_1074(class_265 first, class_265 second, class_247 function) {
		// Unlike the game, a function true for two empty inputs does not throw here.
		return (first.full || second.full) && function.apply(first.full, second.full);
	}
}
