package me.jellysquid.mods.sodium.client.gui.options.control;

import me.jellysquid.mods.sodium.client.gui.options.Option;

/** Stand-in for Sodium 0.2's control that cycles through an enum's values; the stand-in screen draws no controls. */
public class CyclingControl<T extends Enum<T>> {
	public CyclingControl(Option<T> option, Class<T> type, String[] names) {
	}
}
