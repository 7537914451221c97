package net.minecraft;

/** Stand-in for Minecraft 1.16.5's DrawableHelper; the stand-in game has no window to draw on. */
public abstract class class_332 {
	public static void method_27534(class_4587 matrices, class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
	}
}
