package net.minecraft;

/** Stand-in for Minecraft 1.16.5's PaintingEntity. */
public class class_1534 extends class_1297 {
    public class_1535 field_7134;

    public class_1534(final class_1937 world, final class_243 pos, final class_2350 facing, final class_1535 motive) {
        super(world, pos, facing);
        this.field_7134 = motive;
    }
}
