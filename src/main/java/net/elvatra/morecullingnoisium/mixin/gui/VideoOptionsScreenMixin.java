/*
 * Adds a "MoreCulling" button to class_446 when that screen is built; pressing the button opens
 * MoreCullingOptionsScreen, with the current screen passed in as its parent.
 */
package net.elvatra.morecullingnoisium.mixin.gui;

import net.minecraft.class_2585;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_446;
import net.elvatra.morecullingnoisium.client.gui.MoreCullingOptionsScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_446.class)
public abstract class VideoOptionsScreenMixin extends class_437 {
    /**
     * Mixin merges this class into class_446, so this constructor never runs; it exists only so
     * the class compiles against the class_437 constructor.
     */
    private VideoOptionsScreenMixin() {
        super(new class_2585(""));
    }

    /**
     * Injecting at TAIL means the button is added after every widget the original init creates.
     */
    @Inject(method = "init", at = @At("TAIL"))
    private void morecullingnoisium$addOptionsButton(CallbackInfo ci) {
        // The button is 150 by 20, with x at field_22789 / 2 - 155 and y at field_22790 - 52; for
        // example, a field_22789 of 400 puts it at x = 45.
        method_25411(new class_4185(
                field_22789 / 2 - 155,
                field_22790 - 52,
                150,
                20,
                new class_2585("MoreCulling"),
                new class_4185.class_4241() {
                    @Override
                    public void onPress(class_4185 button) {
                        // VideoOptionsScreenMixin.this is the class_446 instance at runtime, so
                        // the options screen gets the screen it was opened from.
                        field_22787.method_1507(new MoreCullingOptionsScreen(VideoOptionsScreenMixin.this));
                    }
                }
        ));
    }
}
