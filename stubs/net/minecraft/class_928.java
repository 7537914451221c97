package net.minecraft;

/** Stand-in for Minecraft 1.16.5's PaintingEntityRenderer: a front quad (z -0.5) and a back quad (z 0.5) for each 16-pixel tile. */
public class class_928 {
	private static final class_1921 LAYER = new class_1921("painting");
	private final class_1058 front = new class_1058(0.0F, 0.25F, 0.0F, 0.25F);
	private final class_1058 back = new class_1058(0.25F, 0.5F, 0.0F, 0.25F);

	public void method_4075(class_1534 painting, float yaw, float tickDelta, class_4587 matrices, class_4597 provider, int light) {
		this.method_4074(matrices, provider.getBuffer(LAYER), painting, painting.field_7134.method_6945(), painting.field_7134.method_6943(), this.front, this.back);
	}

	private void method_4074(class_4587 matrices, class_4588 buffer, class_1534 painting, int width, int height, class_1058 front, class_1058 back) {
		class_1159 model = matrices.method_23760().method_23761();
		class_4581 normal = matrices.method_23760().method_23762();
		int light = class_761.method_23794(painting.field_6002, new class_2338(class_3532.method_15357(painting.method_23317()), class_3532.method_15357(painting.method_23318()), class_3532.method_15357(painting.method_23321())));
		for (int x = -width / 2; x < width / 2; x += 16) {
			for (int y = -height / 2; y < height / 2; y += 16) {
				// Draws only the front and back quads; the game also draws each tile's four edge
				// quads.
				for (float z = -0.5F; z <= 0.5F; z++) {
					class_1058 sprite = z < 0 ? front : back;
					this.method_23188(model, normal, buffer, x + 16, y, sprite.method_4577(), sprite.method_4593(), z, 0, 0, z < 0 ? -1 : 1, light);
					this.method_23188(model, normal, buffer, x, y, sprite.method_4594(), sprite.method_4593(), z, 0, 0, z < 0 ? -1 : 1, light);
					this.method_23188(model, normal, buffer, x, y + 16, sprite.method_4594(), sprite.method_4575(), z, 0, 0, z < 0 ? -1 : 1, light);
					this.method_23188(model, normal, buffer, x + 16, y + 16, sprite.method_4577(), sprite.method_4575(), z, 0, 0, z < 0 ? -1 : 1, light);
				}
			}
		}
	}

	private void method_23188(class_1159 matrix, class_4581 normalMatrix, class_4588 buffer, float x, float y, float u, float v, float z, int normalX, int normalY, int normalZ, int light) {
		// Drops UV, normal and light, which the game's vertices carry.
		buffer.method_22918(matrix, x, y, z).method_1344();
	}
}
