package net.minecraft;

/** Stand-in for Minecraft 1.16.5's WorldRenderer: light levels, terrain updates and the rain and snow columns. */
public class class_761 {
	private static final class_1921 WEATHER = new class_1921("weather");
	private final class_310 client;
	private final class_4597 buffers;
	public boolean needsTerrainUpdate;

	public class_761(class_310 client, class_4597 buffers) {
		this.client = client;
		this.buffers = buffers;
	}

	// Full light in the open, none inside a block
	public static int method_23794(class_1920 world, class_2338 pos) {
		return world.method_8320(pos).method_26215() ? 0xF000F0 : 0;
	}

	public void method_3292() {
		this.needsTerrainUpdate = true;
	}

	public void method_3273(class_4184 camera, class_4604 frustum, boolean hasForcedFrustum, int frame, boolean spectator) {
	}

	// Each column within 5 blocks of the camera, from its top (or 5 below the camera) to 5 above the camera
	public void method_22714(class_765 lightmap, float tickDelta, double cameraX, double cameraY, double cameraZ) {
		class_1937 world = this.client.field_1687;
		int x0 = class_3532.method_15357(cameraX);
		int y0 = class_3532.method_15357(cameraY);
		int z0 = class_3532.method_15357(cameraZ);
		class_4588 buffer = this.buffers.getBuffer(WEATHER);
		for (int z = z0 - 5; z <= z0 + 5; z++) {
			for (int x = x0 - 5; x <= x0 + 5; x++) {
				int top = world.method_8598(class_2902.class_2903.field_13197, new class_2338(x, 0, z)).method_10264();
				int bottom = Math.max(top, y0 - 5);
				int ceiling = Math.max(top, y0 + 5);
				if (bottom != ceiling) {
					buffer.method_22918(null, x, bottom, z).method_1344();
					buffer.method_22918(null, x + 1, bottom, z + 1).method_1344();
					buffer.method_22918(null, x + 1, ceiling, z + 1).method_1344();
					buffer.method_22918(null, x, ceiling, z).method_1344();
				}
			}
		}
	}
}
