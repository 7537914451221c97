package net.minecraft;

/** Stand-in for Minecraft 1.16.5's Text. */
public interface class_2561 {
}
