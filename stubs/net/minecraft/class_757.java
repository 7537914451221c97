package net.minecraft;

/** Stand-in for Minecraft 1.16.5's GameRenderer: holds the camera. */
public class class_757 {
	private final class_4184 camera = new class_4184();

	public class_4184 method_19418() {
		return this.camera;
	}
}
