package net.minecraft;

/** Stand-in for Minecraft 1.16.5's ItemStack: an item, or none. */
public class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null);

	private final class_1792 item;

	public class_1799(class_1792 item) {
		this.item = item;
	}

	public boolean method_7960() {
		return this.item == null;
	}

	public class_1792 method_7909() {
		return this.item;
	}
}
