package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.16.5's Screen: a title and buttons, laid out by init; title and buttons are public for the start and tests to read. */
public abstract class class_437 extends class_332 {
	public final class_2561 field_22785;
	protected final List<Object> field_22786 = new ArrayList<>();
	public final List<class_339> field_22791 = new ArrayList<>();
	protected class_310 field_22787;
	protected class_327 field_22793;
	public int field_22789;
	public int field_22790;

	protected class_437(class_2561 title) {
		this.field_22785 = title;
	}

	public void method_25423(class_310 client, int width, int height) {
		this.field_22787 = client;
		this.field_22793 = client.field_1772;
		this.field_22789 = width;
		this.field_22790 = height;
		this.field_22791.clear();
		this.field_22786.clear();
		this.method_25426();
	}

	protected void method_25426() {
	}

	protected <T extends class_339> T method_25411(T button) {
		this.field_22791.add(button);
		this.field_22786.add(button);
		return button;
	}

	public void method_25419() {
		this.field_22787.method_1507(null);
	}

	public void method_25420(class_4587 matrices) {
	}

	public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
	}
}
