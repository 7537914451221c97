package net.minecraft;

/** Stand-in for Minecraft 1.16.5's BlockRenderView. */
public interface class_1920 extends class_1922 {
}
