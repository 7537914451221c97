package net.minecraft;

/** Stand-in for Minecraft 1.16.5's ButtonWidget, with PressableWidget's onPress: runs its action when pressed while active. */
public class class_4185 extends class_339 {
	private final class_4241 onPress;

	public class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress) {
		super(x, y, width, height, message);
		this.onPress = onPress;
	}

	/**
	 * The active check is here, while the game's onPress runs the action regardless.
	 */
	public void method_25306() {
		if (this.field_22763) {
			this.onPress.onPress(this);
		}
	}

	/** Stand-in for ButtonWidget.PressAction. */
	public interface class_4241 {
		void onPress(class_4185 button);
	}
}
