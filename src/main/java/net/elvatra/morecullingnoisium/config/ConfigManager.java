/*
 * Reads and writes the config as pretty-printed JSON in the loader's config directory, and
 * normalize keeps its fields within the ranges the options screen cycles through. load returns the
 * parsed config after normalizing it, or else builds defaults and saves them. save normalizes in
 * place before writing, so the object the caller holds is corrected too. Read and write failures
 * are logged and never thrown.
 */
package net.elvatra.morecullingnoisium.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;

import net.fabricmc.loader.api.FabricLoader;
import net.elvatra.morecullingnoisium.MoreCullingNoisium;

public final class ConfigManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("moreculling-noisium-backport.json");

    private ConfigManager() {
    }

    public static BackportConfig load() {
        if (Files.exists(CONFIG_PATH)) {
            try (final Reader reader = Files.newBufferedReader(CONFIG_PATH)) {
                final BackportConfig config = GSON.fromJson(reader, BackportConfig.class);
                // Gson returns null for an empty file, which falls through to the defaults below.
                if (config != null) {
                    normalize(config);
                    return config;
                }
            } catch (final Exception exception) {
                // Any parse or I/O error lands here, and the defaults saved below then overwrite
                // the unreadable file.
                MoreCullingNoisium.LOGGER.warn("Failed to load config, using defaults", exception);
            }
        }

        // Missing, empty or unreadable config: write out the defaults
        final BackportConfig config = new BackportConfig();
        save(config);
        return config;
    }

    public static void save(final BackportConfig config) {
        normalize(config);
        try {
            // Creates the config directory first, so the write does not fail when the directory
            // does not yet exist.
            Files.createDirectories(CONFIG_PATH.getParent());
            try (final Writer writer = Files.newBufferedWriter(CONFIG_PATH)) {
                GSON.toJson(config, writer);
            }
        } catch (final Exception exception) {
            MoreCullingNoisium.LOGGER.warn("Failed to save config", exception);
        }
    }

    /**
     * Replaces null collections and a null mode. It adds "minecraft" as true only when the key is
     * absent, so an explicit false stays. It clamps the numbers: leavesCullingAmount 0 becomes 1
     * and 9 becomes 4, and itemFrame3FaceCullingRange 20 becomes 16.
     */
    private static void normalize(final BackportConfig config) {
        if (config.dontCull == null) {
            config.dontCull = new ArrayList<>();
        }
        if (config.modCompatibility == null) {
            config.modCompatibility = new HashMap<>();
        }
        if (!config.modCompatibility.containsKey("minecraft")) {
            config.modCompatibility.put("minecraft", Boolean.TRUE);
        }
        if (config.leavesCullingMode == null) {
            config.leavesCullingMode = LeavesCullingMode.DEFAULT;
        }
        if (config.leavesCullingAmount < 1) {
            config.leavesCullingAmount = 1;
        }
        if (config.leavesCullingAmount > 4) {
            config.leavesCullingAmount = 4;
        }
        if (config.itemFrameLODRange < 0) {
            config.itemFrameLODRange = 0;
        }
        if (config.itemFrameLODRange > 256) {
            config.itemFrameLODRange = 256;
        }
        if (config.itemFrame3FaceCullingRange < 2F) {
            config.itemFrame3FaceCullingRange = 2F;
        }
        if (config.itemFrame3FaceCullingRange > 16F) {
            config.itemFrame3FaceCullingRange = 16F;
        }
    }
}
