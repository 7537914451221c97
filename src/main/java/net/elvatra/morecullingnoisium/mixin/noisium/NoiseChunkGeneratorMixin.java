/*
 * Replaces each section block-set call made during noise population with a direct write into the
 * section's palette storage, and keeps the section's three counters up to date itself. The
 * redirect logs once, reads the previous state and returns early when the same object is being set
 * again. Otherwise updateCounts adjusts the counters, the palette supplies an id for the new
 * state, and that id is stored at the index toIndex packs. When the call's lock flag is set, a
 * paired pair of section calls wraps the whole step.
 */
package net.elvatra.morecullingnoisium.mixin.noisium;

import net.minecraft.class_2680;
import net.minecraft.class_2826;
import net.minecraft.class_2841;
import net.minecraft.class_3610;
import net.minecraft.class_3754;
import net.elvatra.morecullingnoisium.MoreCullingNoisium;
import net.elvatra.morecullingnoisium.mixin.access.ChunkSectionAccessor;
import net.elvatra.morecullingnoisium.mixin.access.PalettedContainerAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_3754.class)
public abstract class NoiseChunkGeneratorMixin {
	/**
	 * Static, so it is shared by every generator instance and the activation message is logged
	 * only on the first redirected write.
	 */
	@Unique
	private static boolean morecullingnoisium$loggedNoisiumUse;

	// Writes noise-generated states straight into the section's palette storage
	@Redirect(
		method = "populateNoise",
		at = @At(
			value = "INVOKE",
			target = "Lnet/minecraft/world/chunk/ChunkSection;setBlockState(IIILnet/minecraft/block/BlockState;Z)Lnet/minecraft/block/BlockState;"
		)
	)
	private class_2680 morecullingnoisium$directPaletteSet(
		class_2826 section,
		int x,
		int y,
		int z,
		class_2680 state,
		boolean lock
	) {
		if (!morecullingnoisium$loggedNoisiumUse) {
			morecullingnoisium$loggedNoisiumUse = true;
			MoreCullingNoisium.LOGGER.info("Noisium direct noise population palette writes are active");
		}
		// The lock flag comes from the redirected call. The release call is in finally, so it
		// still runs if the read, count update or write throws.
		if (lock) {
			section.method_16676();
		}

		try {
			class_2680 previous = section.method_12254(x, y, z);
			// The comparison is by identity. Setting the same state object skips both the counter
			// update and the storage write, and the state is handed back as the previous one.
			if (previous == state) {
				return previous;
			}

			// Counters are adjusted from the state actually being replaced before the storage
			// changes, so they describe the section after the write.
			updateCounts(section, previous, state);
			ChunkSectionAccessor sectionAccessor = (ChunkSectionAccessor)section;
			class_2841<class_2680> container = sectionAccessor.morecullingnoisium$getContainer();
			PalettedContainerAccessor<class_2680> containerAccessor = (PalettedContainerAccessor<class_2680>)container;
			int paletteId = containerAccessor.morecullingnoisium$getPalette().method_12291(state);
			containerAccessor.morecullingnoisium$getData().method_15210(toIndex(x, y, z), paletteId);
			return previous;
		} finally {
			if (lock) {
				section.method_16677();
			}
		}
	}

	/**
	 * Each of the three counters is decremented if the previous state passes its test and
	 * incremented if the replacement passes it, then all three are written back. For example,
	 * replacing a state with another that passes the same three tests leaves every count as it
	 * was. The counters are shorts read and written through the accessor.
	 */
	private static void updateCounts(class_2826 section, class_2680 previous, class_2680 replacement) {
		ChunkSectionAccessor accessor = (ChunkSectionAccessor)section;
		short blocks = accessor.morecullingnoisium$getNonEmptyBlockCount();
		short fluids = accessor.morecullingnoisium$getNonEmptyFluidCount();
		short randomTicks = accessor.morecullingnoisium$getRandomTickableBlockCount();
		class_3610 previousFluid = previous.method_26227();
		class_3610 replacementFluid = replacement.method_26227();

		if (!previous.method_26215()) {
			blocks--;
		}
		if (!previousFluid.method_15769()) {
			fluids--;
		}
		if (previous.method_26229()) {
			randomTicks--;
		}
		if (!replacement.method_26215()) {
			blocks++;
		}
		if (!replacementFluid.method_15769()) {
			fluids++;
		}
		if (replacement.method_26229()) {
			randomTicks++;
		}

		accessor.morecullingnoisium$setNonEmptyBlockCount(blocks);
		accessor.morecullingnoisium$setNonEmptyFluidCount(fluids);
		accessor.morecullingnoisium$setRandomTickableBlockCount(randomTicks);
	}

	// Packs section-local coordinates into the palette storage index
	private static int toIndex(int x, int y, int z) {
		// Each coordinate must lie in 0..15 or the bit fields overlap. For example, x=3, y=2, z=1
		// gives 512 + 16 + 3 = 531, and the largest index is 4095.
		return y << 8 | z << 4 | x;
	}
}
