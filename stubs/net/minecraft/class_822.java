package net.minecraft;

/** Stand-in for Minecraft 1.16.5's BeaconBlockEntityRenderer: the beam's quad, up to the world's top. */
public class class_822 {
	private static final class_1921 LAYER = new class_1921("beacon_beam");

	public void method_3541(class_2580 beacon, float tickDelta, class_4587 matrices, class_4597 provider, int light, int overlay) {
		class_4588 buffer = provider.getBuffer(LAYER);
		for (int corner = 0; corner < 4; corner++) {
			buffer.method_22918(matrices.method_23760().method_23761(), corner % 2, corner / 2 * (256 - beacon.method_11016().method_10264()), 0.5F).method_1344();
		}
	}
}
