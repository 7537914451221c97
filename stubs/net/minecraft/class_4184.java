package net.minecraft;

/** Stand-in for Minecraft 1.16.5's Camera: a position the stand-in game or a test sets. */
public class class_4184 {
	public class_243 pos = new class_243(0.0D, 0.0D, 0.0D);

	public class_243 method_19326() {
		return this.pos;
	}
}
