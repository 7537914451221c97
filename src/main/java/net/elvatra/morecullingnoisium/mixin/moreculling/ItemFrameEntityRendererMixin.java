/*
 * Redirects the renderer's getHeldItemStack call so that the frame is treated as empty when the
 * predicates say so. Otherwise the frame's real stack is returned.
 */
package net.elvatra.morecullingnoisium.mixin.moreculling;

import net.minecraft.class_1533;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_915;
import net.elvatra.morecullingnoisium.util.CullingPredicates;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

// Item frame LOD and map culling: the frame is drawn as holding nothing
@Mixin(class_915.class)
public abstract class ItemFrameEntityRendererMixin {
	@Redirect(method = "render", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/decoration/ItemFrameEntity;getHeldItemStack()Lnet/minecraft/item/ItemStack;"))
	private class_1799 morecullingnoisium$cullHeldStack(class_1533 frame) {
		class_1799 stack = frame.method_6940();
		// && binds tighter than ||, so a true LOD test empties the frame on its own. The map test
		// runs only when the item is class_1802.field_8204 and LOD did not already decide.
		if (CullingPredicates.shouldUseItemFrameLod(frame) || stack.method_7909() == class_1802.field_8204 && CullingPredicates.shouldSkipItemFrameMap(frame)) {
			// Returning the empty stack, rather than cancelling, lets the rest of render run.
			return class_1799.field_8037;
		}
		return stack;
	}
}
