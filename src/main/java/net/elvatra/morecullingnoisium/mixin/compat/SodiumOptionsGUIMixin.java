/*
 * Adds pages to Sodium's options screen by reaching its private page list through a shadowed field
 * and appending to it as the constructor returns.
 */
package net.elvatra.morecullingnoisium.mixin.compat;

import java.util.List;

import net.elvatra.morecullingnoisium.client.compat.SodiumOptionPageCompat;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Sodium's options screen lists the MoreCulling pages after its own; without Sodium this mixin is skipped
@Pseudo
@Mixin(targets = "me.jellysquid.mods.sodium.client.gui.SodiumOptionsGUI", remap = false)
public abstract class SodiumOptionsGUIMixin {
	/**
	 * Generics are erased, so List<Object> has the same field descriptor as the screen's own list.
	 */
	@Shadow
	@Final
	private List<Object> pages;

	/**
	 * RETURN is used so that the field is already set and Sodium's own pages are already in it.
	 */
	@Inject(method = "<init>", at = @At("RETURN"))
	private void morecullingnoisium$addPages(CallbackInfo ci) {
		this.pages.addAll(SodiumOptionPageCompat.createPages());
	}
}
