package net.fabricmc.loader.api;

import java.nio.file.Path;

import net.fabricmc.loader.launch.GameLoader;

/** Stand-in for Fabric Loader's FabricLoader. */
public interface FabricLoader {
	static FabricLoader getInstance() {
		return GameLoader.INSTANCE;
	}

	Path getConfigDir();
}
