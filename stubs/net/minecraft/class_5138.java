package net.minecraft;

/** Stand-in for Minecraft 1.16.5's StructureAccessor; the stand-in generator places no structures. */
public class class_5138 {
}
