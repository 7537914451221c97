package net.minecraft;

/** Stand-in for Minecraft 1.16.5's OrderedText: text ready to draw. */
public interface class_5481 {
	String asString();
}
