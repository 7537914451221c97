package net.minecraft;

/** Stand-in for Minecraft 1.16.5's Matrix3f; the stand-in renderers draw untransformed. */
public class class_4581 {
}
