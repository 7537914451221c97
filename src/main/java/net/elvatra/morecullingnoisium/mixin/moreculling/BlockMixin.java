/*
 * Puts the predicate's answer in place of the static face check's own result when there is one. A
 * null answer lets the original method run untouched.
 */
package net.elvatra.morecullingnoisium.mixin.moreculling;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.elvatra.morecullingnoisium.util.CullingPredicates;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Block face and leaves culling: the predicate's answer, or the game's where it has none
@Mixin(class_2248.class)
public abstract class BlockMixin {
	/**
	 * The handler is static because the target is static, and setReturnValue skips the original
	 * body.
	 */
	@Inject(method = "shouldDrawSide", at = @At("HEAD"), cancellable = true)
	private static void morecullingnoisium$shouldDrawSide(class_2680 state, class_1922 world, class_2338 pos, class_2350 side, CallbackInfoReturnable<Boolean> cir) {
		Boolean draw = CullingPredicates.shouldDrawSide(state, world, pos, side);
		// null means no opinion: for a face the predicate does not handle, the game's answer
		// stands, while TRUE or FALSE is returned as is.
		if (draw != null) {
			cir.setReturnValue(draw);
		}
	}
}
