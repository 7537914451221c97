package net.minecraft;

/** Stand-in for Minecraft 1.16.5's DirectionProperty. */
public class class_2753 extends class_2769<class_2350> {
	public class_2753(String name) {
		super(name, class_2350.field_11043);
	}
}
