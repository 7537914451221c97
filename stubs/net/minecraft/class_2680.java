package net.minecraft;

import java.util.Map;

/** Stand-in for Minecraft 1.16.5's BlockState, with AbstractBlockState's members: its block's answers. */
public class class_2680 extends class_2688<class_2248, class_2680> {
	public class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
		super(block, values);
	}

	@Override
	protected class_2680 copy(Map<class_2769<?>, Comparable<?>> values) {
		return new class_2680(this.owner, values);
	}

	public class_2248 method_26204() {
		return this.owner;
	}

	public boolean method_26215() {
		return this.owner == class_2246.AIR;
	}

	/**
	 * Always false here, while the game asks the block, which answers true for some pairs, such as
	 * glass against glass.
	 */
	public boolean method_26187(class_2680 neighbor, class_2350 side) {
		return false;
	}

	public class_265 method_26173(class_1922 world, class_2338 pos, class_2350 side) {
		return this.owner.faceShape(side);
	}

	public boolean method_26216(class_1922 world, class_2338 pos) {
		return this.owner.opaque;
	}

	public class_3610 method_26227() {
		return this.owner.fluid;
	}

	public boolean method_26229() {
		return this.owner.randomTicks;
	}
}
