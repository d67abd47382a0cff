/*
 * Client-only mixin into class_310 that injects a handler at the head of its run method, so the
 * handler is invoked before run's own body executes.
 */
package com.fentezo.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public class FenteZoClientMixin {

    @Inject(at = @At("HEAD"), method = "run")
    private void init(CallbackInfo info) {
    }

}
