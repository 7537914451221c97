package net.minecraft;

/** Stand-in for Minecraft 1.16.5's Palette: ids for the values a container holds. */
public interface class_2837<T> {
	int method_12291(T value);

	T method_12288(int index);
}
