package net.minecraft;

/** Stand-in for Minecraft 1.16.5's VertexConsumerProvider. */
public interface class_4597 {
	class_4588 getBuffer(class_1921 layer);
}
