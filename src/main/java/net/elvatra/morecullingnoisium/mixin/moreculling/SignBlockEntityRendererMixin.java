/*
 * Redirects each row-text lookup in the sign renderer. When CullingPredicates.shouldCullSignText,
 * given the sign's method_11016() and method_11010() values, returns true, the row comes back
 * null; otherwise it comes from the sign's own method_11300.
 */
package net.elvatra.morecullingnoisium.mixin.moreculling;

import java.util.function.Function;

import net.minecraft.class_2561;
import net.minecraft.class_2625;
import net.minecraft.class_5481;
import net.minecraft.class_837;
import net.elvatra.morecullingnoisium.util.CullingPredicates;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

// Sign text culling: no row of text is drawn from behind the sign
@Mixin(class_837.class)
public abstract class SignBlockEntityRendererMixin {
	@Redirect(method = "render", at = @At(value = "INVOKE", target = "Lnet/minecraft/block/entity/SignBlockEntity;getTextBeingEditedOnRow(ILjava/util/function/Function;)Lnet/minecraft/text/OrderedText;"))
	private class_5481 morecullingnoisium$cullSignText(class_2625 sign, int row, Function<class_2561, class_5481> function) {
		// The predicate is asked again for every row, for example four times for a four-row sign
		// in one frame. The null result relies on the caller skipping null rows.
		return CullingPredicates.shouldCullSignText(sign.method_11016(), sign.method_11010()) ? null : sign.method_11300(row, function);
	}
}
