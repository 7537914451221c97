package net.elvatra.morecullingnoisium;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1159;
import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_638;

// The stand-in game, started once as a player starts it; each instance keeps the vertices drawn into it
final class TestGame implements class_4597, class_4588 {
	/**
	 * One client for all tests; reset() replaces only its world, camera and config.
	 */
	static final class_310 CLIENT = new class_310();
	static final Path CONFIG_FILE = FabricLoader.getInstance().getConfigDir().resolve("moreculling-noisium-backport.json");

	List<float[]> vertices = new ArrayList<>();

	// A new empty world, the camera at the origin and the default config
	static void reset() throws IOException {
		CLIENT.field_1687 = new class_638();
		camera(0, 0, 0);
		// With the file gone, reloadConfig writes and loads the defaults, as ConfigTest checks.
		Files.deleteIfExists(CONFIG_FILE);
		MoreCullingNoisium.reloadConfig();
	}

	static void camera(double x, double y, double z) {
		CLIENT.field_1773.method_19418().pos = new class_243(x, y, z);
	}

	@Override
	public class_4588 getBuffer(class_1921 layer) {
		// Every layer goes into this one buffer, so vertices counts all layers together.
		return this;
	}

	@Override
	public class_4588 method_22918(class_1159 matrix, float x, float y, float z) {
		// Only positions are kept and the matrix is ignored.
		this.vertices.add(new float[]{x, y, z});
		return this;
	}

	@Override
	public void method_1344() {
	}
}
