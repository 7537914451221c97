package net.fabricmc.loader.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

/**
 * Stand-in for Fabric Loader: finds the mod by the fabric.mod.json on the class path and calls its entrypoints.
 * The game folder is the system property fabric.gameDir (the working folder by default); its config/ holds mods' settings.
 */
public final class GameLoader implements FabricLoader {
	public static final GameLoader INSTANCE = new GameLoader();

	private JsonObject mod;
	private boolean started;

	private GameLoader() {
	}

	@Override
	public Path getConfigDir() {
		return Paths.get(System.getProperty("fabric.gameDir", ".")).resolve("config");
	}

	public synchronized JsonObject mod() {
		if (this.mod == null) {
			try (Reader reader = new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
				this.mod = new JsonParser().parse(reader).getAsJsonObject();
			} catch (Exception exception) {
				throw new IllegalStateException("No readable fabric.mod.json on the class path", exception);
			}
		}
		return this.mod;
	}

	// Called as the game starts: main entrypoints, then client ones
	public synchronized void startMods() {
		if (this.started) {
			return;
		}
		this.started = true;
		JsonObject entrypoints = this.mod().getAsJsonObject("entrypoints");
		for (JsonElement entrypoint : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) create(entrypoint)).onInitialize();
		}
		for (JsonElement entrypoint : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) create(entrypoint)).onInitializeClient();
		}
	}

	private static Object create(JsonElement entrypoint) {
		try {
			return Class.forName(entrypoint.getAsString(), true, ClassLoader.getSystemClassLoader()).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException exception) {
			throw new IllegalStateException("Cannot create entrypoint " + entrypoint, exception);
		}
	}
}
