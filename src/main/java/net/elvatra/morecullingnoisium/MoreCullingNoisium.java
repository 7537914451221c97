/*
 * Keeps one shared BackportConfig in a static field and loads it through ConfigManager on first
 * need. The need can come from the common entrypoint, from the client entrypoint if nothing loaded
 * yet, or from the first config() call. saveConfig writes the current config, loading it first if
 * needed. reloadConfig swaps in a fresh load and clears CullingPredicates caches.
 */
package net.elvatra.morecullingnoisium;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.elvatra.morecullingnoisium.config.BackportConfig;
import net.elvatra.morecullingnoisium.config.ConfigManager;
import net.elvatra.morecullingnoisium.util.CullingPredicates;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class MoreCullingNoisium implements ModInitializer, ClientModInitializer {
    public static final String MOD_ID = "moreculling_noisium_backport";
    public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

    /**
     * Null until the first load; every static accessor below reads and replaces this one field.
     */
    private static BackportConfig config;

    @Override
    public void onInitialize() {
        config = ConfigManager.load();
    }

    @Override
    public void onInitializeClient() {
        // If onInitialize already ran, the guard avoids a second load; if only the client
        // entrypoint runs, it still loads.
        if (config == null) {
            config = ConfigManager.load();
        }
    }

    public static BackportConfig config() {
        if (config == null) {
            config = ConfigManager.load();
        }
        return config;
    }

    public static void saveConfig() {
        ConfigManager.save(config());
    }

    public static void reloadConfig() {
        config = ConfigManager.load();
        // Caches are cleared after the swap so nothing computed under the replaced config is
        // reused.
        CullingPredicates.clearCaches();
    }
}
