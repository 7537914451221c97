package me.jellysquid.mods.sodium.client.gui.options.control;

/** Stand-in for Sodium 0.2's ControlValueFormatter: a slider value as text. */
public interface ControlValueFormatter {
	static ControlValueFormatter number() {
		return String::valueOf;
	}

	String format(int value);
}
