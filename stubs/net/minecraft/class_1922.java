package net.minecraft;

/** Stand-in for Minecraft 1.16.5's BlockView. */
public interface class_1922 {
	class_2680 method_8320(class_2338 pos);
}
