package net.minecraft;

/** Stand-in for Minecraft 1.16.5's Property: a named block-state property and its default value. */
public abstract class class_2769<T extends Comparable<T>> {
	String name;
	T defaultValue;

	protected class_2769(String name, T defaultValue) {
		this.name = name;
		this.defaultValue = defaultValue;
	}
}
