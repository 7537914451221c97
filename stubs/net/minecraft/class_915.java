/*
 * Draws flat quads for the frame and its held stack, unlike Minecraft, which renders their actual
 * models.
 */
package net.minecraft;

/** Stand-in for Minecraft 1.16.5's ItemFrameEntityRenderer: the frame's quad, then the held map's or item's. */
public class class_915 {
	private static final class_1921 LAYER = new class_1921("item_frame");

	public void method_3994(class_1533 frame, float yaw, float tickDelta, class_4587 matrices, class_4597 provider, int light) {
		class_4588 buffer = provider.getBuffer(LAYER);
		quad(buffer, matrices, 0.0F);
		class_1799 stack = frame.method_6940();
		if (!stack.method_7960()) {
			quad(buffer, matrices, stack.method_7909() == class_1802.field_8204 ? 0.01F : 0.1F);
		}
	}

	private static void quad(class_4588 buffer, class_4587 matrices, float depth) {
		for (int corner = 0; corner < 4; corner++) {
			buffer.method_22918(matrices.method_23760().method_23761(), corner % 2, corner / 2, depth).method_1344();
		}
	}
}
