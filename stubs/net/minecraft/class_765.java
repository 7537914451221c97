package net.minecraft;

/** Stand-in for Minecraft 1.16.5's LightmapTextureManager. */
public class class_765 {
}
