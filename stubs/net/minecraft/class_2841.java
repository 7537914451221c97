package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.16.5's PalettedContainer: a 16x16x16 cube of values kept as palette ids. */
public class class_2841<T> {
	private final class_2837<T> field_12936;
	private final class_3508 field_12941 = new class_3508();

	public class_2841(T defaultValue) {
		List<T> values = new ArrayList<>();
		this.field_12936 = new class_2837<T>() {
			@Override
			public int method_12291(T value) {
				if (!values.contains(value)) {
					values.add(value);
				}
				return values.indexOf(value);
			}

			@Override
			public T method_12288(int index) {
				return values.get(index);
			}
		};
		this.field_12936.method_12291(defaultValue);
	}

	public T method_12321(int x, int y, int z) {
		return this.field_12936.method_12288(this.field_12941.method_15211(y << 8 | z << 4 | x));
	}

	// Stand-in's own: how the game's set(x, y, z, value) stores a value
	T set(int x, int y, int z, T value) {
		T previous = this.method_12321(x, y, z);
		this.field_12941.method_15210(y << 8 | z << 4 | x, this.field_12936.method_12291(value));
		return previous;
	}
}
