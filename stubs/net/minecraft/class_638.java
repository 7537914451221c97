package net.minecraft;

/** Stand-in for Minecraft 1.16.5's ClientWorld. */
public class class_638 extends class_1937 {
}
