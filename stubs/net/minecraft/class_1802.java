package net.minecraft;

/** Stand-in for Minecraft 1.16.5's Items. */
public final class class_1802 {
	public static final class_1792 field_8204 = new class_1792();

	private class_1802() {
	}
}
