package net.minecraft;

/** Stand-in for Minecraft 1.16.5's EndGatewayBlockEntityRenderer: the beam's quad and the portal's top quad. */
public class class_841 {
	private static final class_1921 LAYER = new class_1921("end_gateway");

	public void method_22751(class_2643 gateway, float tickDelta, class_4587 matrices, class_4597 provider, int light, int overlay) {
		class_4588 buffer = provider.getBuffer(LAYER);
		// Always draws the beam, whereas the game draws it only while the gateway is new or
		// cooling down.
		for (int corner = 0; corner < 4; corner++) {
			buffer.method_22918(matrices.method_23760().method_23761(), corner % 2, corner / 2 * 256, 0.5F).method_1344();
		}
		for (int corner = 0; corner < 4; corner++) {
			buffer.method_22918(matrices.method_23760().method_23761(), corner % 2, 0.75F, corner / 2).method_1344();
		}
	}
}
