package net.minecraft;

/** Stand-in for Minecraft 1.16.5's VertexConsumer: takes vertices, each closed by next(). */
public interface class_4588 {
	class_4588 method_22918(class_1159 matrix, float x, float y, float z);

	void method_1344();
}
