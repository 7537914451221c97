/*
 * Stops the end gateway renderer's render call at its start when
 * CullingPredicates.shouldCullEndGateway, given the gateway's method_11016() value, returns true.
 * Otherwise rendering runs as normal.
 */
package net.elvatra.morecullingnoisium.mixin.moreculling;

import net.minecraft.class_2643;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_841;
import net.elvatra.morecullingnoisium.util.CullingPredicates;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// End gateway culling: a gateway hidden from the camera is not drawn
@Mixin(class_841.class)
public abstract class EndGatewayBlockEntityRendererMixin {
	@Inject(method = "render", at = @At("HEAD"), cancellable = true)
	private void morecullingnoisium$cullGateway(class_2643 gateway, float tickDelta, class_4587 matrices, class_4597 provider, int light, int overlay, CallbackInfo ci) {
		// Cancelling at HEAD drops everything the method would draw for this gateway in this
		// frame.
		if (CullingPredicates.shouldCullEndGateway(gateway.method_11016())) {
			ci.cancel();
		}
	}
}
