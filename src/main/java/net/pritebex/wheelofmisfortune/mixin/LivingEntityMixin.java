/*
 * Injects at the head of class_1309's method_5728 and cancels the call only when its sprinting
 * argument is true, the entity is the player held in the client's field_1724, and
 * ClientModifierState reports no-sprint active. Other entities and other player instances run the
 * method unchanged.
 */
package net.pritebex.wheelofmisfortune.mixin;

import net.pritebex.wheelofmisfortune.client.ClientModifierState;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {
    // Blocks the local player from starting to sprint while the modifier is active
    @Inject(method = "method_5728", at = @At("HEAD"), cancellable = true)
    private void wheel$blockSprint(boolean sprinting, CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        // With no client instance the method returns and nothing is cancelled.
        if (client == null) return;

        // Widening this to Object lets the instanceof test against class_1657 compile inside the
        // mixin class.
        Object self = this;

        if (self instanceof class_1657 player) {
            // This is a reference comparison, so only that exact player instance can be blocked.
            if (player != client.field_1724) return;
            if (sprinting && ClientModifierState.isNoSprintActive()) {
                ci.cancel();
            }
        }
    }
}
