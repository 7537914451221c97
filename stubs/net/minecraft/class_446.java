package net.minecraft;

/** Stand-in for Minecraft 1.16.5's VideoOptionsScreen: Video Settings with its Done button. */
public class class_446 extends class_437 {
	private final class_437 parent;

	public class_446(class_437 parent) {
		super(new class_2585("Video Settings"));
		this.parent = parent;
	}

	@Override
	protected void method_25426() {
		this.method_25411(new class_4185(this.field_22789 / 2 - 100, this.field_22790 - 27, 200, 20, new class_2585("Done"), button -> this.field_22787.method_1507(this.parent)));
	}
}
