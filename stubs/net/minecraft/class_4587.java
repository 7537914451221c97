package net.minecraft;

/** Stand-in for Minecraft 1.16.5's MatrixStack: one entry. */
public class class_4587 {
	private final class_4665 entry = new class_4665();

	public class_4665 method_23760() {
		return this.entry;
	}

	/** Stand-in for MatrixStack.Entry. */
	public static final class class_4665 {
		private final class_1159 model = new class_1159();
		private final class_4581 normal = new class_4581();

		public class_1159 method_23761() {
			return this.model;
		}

		public class_4581 method_23762() {
			return this.normal;
		}
	}
}
