package me.jellysquid.mods.sodium.client.gui.options.control;

import me.jellysquid.mods.sodium.client.gui.options.Option;

/** Stand-in for Sodium 0.2's slider control; the stand-in screen draws no controls. */
public class SliderControl {
	public SliderControl(Option<Integer> option, int min, int max, int interval, ControlValueFormatter mode) {
	}
}
