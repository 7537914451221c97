package net.minecraft;

/** Stand-in for Minecraft 1.16.5's BooleanBiFunction. */
public interface class_247 {
	class_247 field_16886 = (first, second) -> first && !second;

	boolean apply(boolean first, boolean second);
}
