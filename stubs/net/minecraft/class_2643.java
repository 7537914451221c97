package net.minecraft;

/** Stand-in for Minecraft 1.16.5's EndGatewayBlockEntity. */
public class class_2643 extends class_2586 {
	public class_2643(class_2338 pos, class_2680 state) {
		super(pos, state);
	}
}
