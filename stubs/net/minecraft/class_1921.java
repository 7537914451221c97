package net.minecraft;

/** Stand-in for Minecraft 1.16.5's RenderLayer: a named layer. */
public class class_1921 {
	public final String name;

	public class_1921(String name) {
		this.name = name;
	}
}
