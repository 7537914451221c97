package me.jellysquid.mods.sodium.client.gui.options.storage;

/** Stand-in for Sodium 0.2's OptionStorage: the data options are bound to, saved after changes. */
public interface OptionStorage<T> {
	T getData();

	void save();
}
