package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.16.5's Block: an id in Registry.BLOCK, opaque full cube or not, and its state properties. */
public class class_2248 {
	boolean opaque;
	boolean randomTicks;
	class_3610 fluid;
	private final class_2680 defaultState;

	public class_2248(String id, boolean opaque, boolean randomTicks, boolean fluid, class_2769<?>... properties) {
		this.opaque = opaque;
		this.randomTicks = randomTicks;
		this.fluid = new class_3610(!fluid);
		Map<class_2769<?>, Comparable<?>> values = new HashMap<>();
		for (class_2769<?> property : properties) {
			values.put(property, property.defaultValue);
		}
		this.defaultState = new class_2680(this, values);
		class_2378.field_11146.register(new class_2960(id), this);
	}

	public class_2680 method_9564() {
		return this.defaultState;
	}

	// The shape of this block's face on a side, as a neighbour sees it
	protected class_265 faceShape(class_2350 side) {
		return this.opaque ? class_259.method_1077() : class_259.method_1073();
	}

	// The game's own rule: a face against an opaque full cube is hidden
	public static boolean method_9607(class_2680 state, class_1922 world, class_2338 pos, class_2350 side) {
		class_2338 sidePos = pos.method_10093(side);
		// Unlike the game, this skips isSideInvisible and the face-shape comparison.
		return !world.method_8320(sidePos).method_26216(world, sidePos);
	}
}
