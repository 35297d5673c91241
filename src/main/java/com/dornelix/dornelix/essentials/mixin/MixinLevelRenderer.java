/*
 * Stops the world border from being drawn by cancelling LevelRenderer.renderWorldBorder before its
 * body runs.
 */
package com.dornelix.dornelix.essentials.mixin;

import net.minecraft.client.Camera;
import net.minecraft.client.renderer.LevelRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LevelRenderer.class)
public class MixinLevelRenderer {
    @Inject(method = "renderWorldBorder", at = @At("HEAD"), cancellable = true)
    private void onRenderWorldBorder(Camera pCamera, CallbackInfo ci) {
        // Cancelling at HEAD skips the whole method on every call.
        ci.cancel();
    }
}
