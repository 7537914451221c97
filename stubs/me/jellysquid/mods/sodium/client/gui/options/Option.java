package me.jellysquid.mods.sodium.client.gui.options;

import me.jellysquid.mods.sodium.client.gui.options.storage.OptionStorage;

/** Stand-in for Sodium 0.2's Option: a named value, changed on the screen and applied to its storage. */
public interface Option<T> {
	String getName();

	void setValue(T value);

	boolean hasChanged();

	void applyChanges();

	OptionStorage<?> getStorage();
}
