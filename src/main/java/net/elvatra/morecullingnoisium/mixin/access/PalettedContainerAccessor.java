/*
 * Exposes the private data and palette fields of class_2841 through Mixin-generated getters, so
 * callers can read a container's storage and its palette directly.
 */
package net.elvatra.morecullingnoisium.mixin.access;

import net.minecraft.class_2837;
import net.minecraft.class_2841;
import net.minecraft.class_3508;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_2841.class)
public interface PalettedContainerAccessor<T> {
    @Accessor("data")
    class_3508 morecullingnoisium$getData();

    @Accessor("palette")
    class_2837<T> morecullingnoisium$getPalette();
}
