package net.minecraft;

/** Stand-in for Minecraft 1.16.5's IntProperty. */
public class class_2758 extends class_2769<Integer> {
	public class_2758(String name, int defaultValue) {
		super(name, defaultValue);
	}
}
