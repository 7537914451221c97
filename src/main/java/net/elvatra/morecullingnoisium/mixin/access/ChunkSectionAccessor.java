/*
 * Exposes three private short counters and the block container of class_2826 through
 * Mixin-generated accessors, so other code can read and overwrite them directly. A setter writes
 * its field exactly as given; nothing in this interface recomputes a count from the container, so
 * a caller that changes blocks must keep the counts consistent itself.
 */
package net.elvatra.morecullingnoisium.mixin.access;

import net.minecraft.class_2680;
import net.minecraft.class_2826;
import net.minecraft.class_2841;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_2826.class)
public interface ChunkSectionAccessor {
    @Accessor("nonEmptyBlockCount")
    short morecullingnoisium$getNonEmptyBlockCount();

    @Accessor("nonEmptyBlockCount")
    void morecullingnoisium$setNonEmptyBlockCount(short value);

    @Accessor("randomTickableBlockCount")
    short morecullingnoisium$getRandomTickableBlockCount();

    @Accessor("randomTickableBlockCount")
    void morecullingnoisium$setRandomTickableBlockCount(short value);

    @Accessor("nonEmptyFluidCount")
    short morecullingnoisium$getNonEmptyFluidCount();

    @Accessor("nonEmptyFluidCount")
    void morecullingnoisium$setNonEmptyFluidCount(short value);

    /**
     * Returns the container object held by the section, not a copy made here, so changes through
     * it reach the section.
     */
    @Accessor("container")
    class_2841<class_2680> morecullingnoisium$getContainer();
}
