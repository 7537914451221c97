package net.minecraft;

/** Stand-in for Minecraft 1.16.5's Heightmap. */
public final class class_2902 {
	private class_2902() {
	}

	/** Stand-in for Heightmap.Type. */
	public enum class_2903 {
		field_13197
	}
}
