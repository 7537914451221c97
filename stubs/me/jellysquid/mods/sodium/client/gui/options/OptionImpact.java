package me.jellysquid.mods.sodium.client.gui.options;

/** Stand-in for Sodium 0.2's OptionImpact. */
public enum OptionImpact {
	LOW,
	MEDIUM,
	HIGH
}
