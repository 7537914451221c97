package me.jellysquid.mods.sodium.client.gui.options.control;

import me.jellysquid.mods.sodium.client.gui.options.Option;

/** Stand-in for Sodium 0.2's on/off control; the stand-in screen draws no controls. */
public class TickBoxControl {
	public TickBoxControl(Option<Boolean> option) {
	}
}
