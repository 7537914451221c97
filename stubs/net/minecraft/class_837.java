package net.minecraft;

/** Stand-in for Minecraft 1.16.5's SignBlockEntityRenderer: the board's quad, then each row's text that the sign gives. */
public class class_837 {
	private static final class_1921 LAYER = new class_1921("sign");

	public void method_23083(class_2625 sign, float tickDelta, class_4587 matrices, class_4597 provider, int light, int overlay) {
		class_1159 model = matrices.method_23760().method_23761();
		class_4588 buffer = provider.getBuffer(LAYER);
		for (int corner = 0; corner < 4; corner++) {
			buffer.method_22918(model, corner % 2, corner / 2 * 0.5F, 0.0F).method_1344();
		}
		for (int row = 0; row < 4; row++) {
			// Takes each row whole; the game wraps it at 90 pixels and keeps the first line.
			class_5481 text = sign.method_11300(row, line -> line::toString);
			if (text != null) {
				class_310.method_1551().field_1772.method_22942(text, -3 * text.asString().length(), row * 10 - 20, 0, false, model, provider, false, 0, light);
			}
		}
	}
}
