package net.minecraft;

/** Stand-in for Minecraft 1.16.5's DrawableHelper; the stand-in game has no window to draw on. */
public abstract class class_332 {
    public static void method_27534(final class_4587 matrices, final class_327 textRenderer, final class_2561 text, final int centerX, final int y, final int color) {
    }
}
