package net.minecraft;

/** Stand-in for Minecraft 1.16.5's WorldAccess. */
public interface class_1936 extends class_1920 {
}
