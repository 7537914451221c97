package net.minecraft;

/** Stand-in for Minecraft 1.16.5's Matrix4f; the stand-in renderers draw untransformed. */
public class class_1159 {
}
