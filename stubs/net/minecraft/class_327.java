package net.minecraft;

/** Stand-in for Minecraft 1.16.5's TextRenderer: a 6-pixel-wide quad per character. */
public class class_327 {
	private static final class_1921 TEXT = new class_1921("text");

	/**
	 * Color, shadow, see-through, background and light are ignored here, unlike the game.
	 */
	public int method_22942(class_5481 text, float x, float y, int color, boolean shadow, class_1159 matrix, class_4597 provider, boolean seeThrough, int background, int light) {
		class_4588 buffer = provider.getBuffer(TEXT);
		float end = x;
		for (int i = 0; i < text.asString().length(); i++, end += 6) {
			buffer.method_22918(matrix, end, y, 0.0F).method_1344();
			buffer.method_22918(matrix, end + 6, y, 0.0F).method_1344();
			buffer.method_22918(matrix, end + 6, y + 8, 0.0F).method_1344();
			buffer.method_22918(matrix, end, y + 8, 0.0F).method_1344();
		}
		return (int) end;
	}
}
