package net.minecraft;

/** Stand-in for Minecraft 1.16.5's ClickableWidget: a labelled widget, active or not. */
public abstract class class_339 {
	public boolean field_22763 = true;
	private final class_2561 message;

	protected class_339(int x, int y, int width, int height, class_2561 message) {
		this.message = message;
	}

	public class_2561 method_25369() {
		return this.message;
	}
}
