package net.minecraft;

/** Stand-in for Minecraft 1.16.5's Direction: the six block faces with their offsets. */
public enum class_2350 {
	field_11033(0, -1, 0),
	field_11036(0, 1, 0),
	field_11043(0, 0, -1),
	field_11035(0, 0, 1),
	field_11039(-1, 0, 0),
	field_11034(1, 0, 0);

	private final int offsetX;
	private final int offsetY;
	private final int offsetZ;

	class_2350(int offsetX, int offsetY, int offsetZ) {
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.offsetZ = offsetZ;
	}

	public class_2350 method_10153() {
		return values()[this.ordinal() ^ 1];
	}

	public class_2351 method_10166() {
		return this.offsetX != 0 ? class_2351.field_11048 : this.offsetY != 0 ? class_2351.field_11052 : class_2351.field_11051;
	}

	public int method_10148() {
		return this.offsetX;
	}

	public int method_10164() {
		return this.offsetY;
	}

	public int method_10165() {
		return this.offsetZ;
	}

	/** Stand-in for Direction.Axis. */
	public enum class_2351 {
		field_11048,
		field_11052,
		field_11051
	}
}
