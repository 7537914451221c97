package net.minecraft;

/** Stand-in for Minecraft 1.16.5's Item. */
public class class_1792 {
}
