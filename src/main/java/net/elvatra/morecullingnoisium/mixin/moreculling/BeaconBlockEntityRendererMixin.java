/*
 * Stops the beacon renderer's render call at its start when
 * CullingPredicates.shouldCullBeaconBeam, given the beacon's method_11016() value, returns true.
 * Any other answer leaves the game's rendering unchanged.
 */
package net.elvatra.morecullingnoisium.mixin.moreculling;

import net.minecraft.class_2580;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_822;
import net.elvatra.morecullingnoisium.util.CullingPredicates;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Beacon beam culling: a beam hidden from the camera is not drawn
@Mixin(class_822.class)
public abstract class BeaconBlockEntityRendererMixin {
	@Inject(method = "render", at = @At("HEAD"), cancellable = true)
	private void morecullingnoisium$cullBeam(class_2580 beacon, float tickDelta, class_4587 matrices, class_4597 provider, int light, int overlay, CallbackInfo ci) {
		// Cancelling at HEAD skips the whole method body, so nothing the method draws for this
		// beacon appears in this frame.
		if (CullingPredicates.shouldCullBeaconBeam(beacon.method_11016())) {
			ci.cancel();
		}
	}
}
