/*
 * Keeps the frustum handed to setupTerrain and uses it in renderWeather, where each column's
 * top-position lookup is redirected. A culled column gets a top at y 256; otherwise the world's
 * own answer is returned. The stored frustum is null until the first setupTerrain and then holds
 * the latest one, so setupTerrain must run before renderWeather for culling to see the current
 * view.
 */
package net.elvatra.morecullingnoisium.mixin.moreculling;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2902;
import net.minecraft.class_4184;
import net.minecraft.class_4604;
import net.minecraft.class_761;
import net.elvatra.morecullingnoisium.util.CullingPredicates;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Rain and snow culling: a column outside the frustum starts at the world's top, so nothing of it is drawn
@Mixin(class_761.class)
public abstract class WorldRendererMixin {
	@Unique
	private class_4604 morecullingnoisium$frustum;

	/**
	 * Only the reference is stored, so later changes to the same frustum object are seen at
	 * weather time.
	 */
	@Inject(method = "setupTerrain", at = @At("HEAD"))
	private void morecullingnoisium$keepFrustum(class_4184 camera, class_4604 frustum, boolean hasForcedFrustum, int frame, boolean spectator, CallbackInfo ci) {
		this.morecullingnoisium$frustum = frustum;
	}

	@Redirect(method = "renderWeather", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/World;getTopPosition(Lnet/minecraft/world/Heightmap$Type;Lnet/minecraft/util/math/BlockPos;)Lnet/minecraft/util/math/BlockPos;"))
	private class_2338 morecullingnoisium$cullWeatherColumn(class_1937 world, class_2902.class_2903 type, class_2338 pos) {
		// Passes the stored frustum, which is still null if setupTerrain has not yet run.
		if (CullingPredicates.shouldCullWeatherColumn(world, this.morecullingnoisium$frustum, pos)) {
			// x and z come from pos, so only the height changes. A top at 256 lies above a camera
			// span such as 59 to 69 for a camera at y 64, so that span becomes empty.
			return new class_2338(pos.method_10263(), 256, pos.method_10260());
		}
		return world.method_8598(type, pos);
	}
}
