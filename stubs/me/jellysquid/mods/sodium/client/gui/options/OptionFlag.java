package me.jellysquid.mods.sodium.client.gui.options;

/** Stand-in for Sodium 0.2's OptionFlag. */
public enum OptionFlag {
	REQUIRES_RENDERER_RELOAD
}
