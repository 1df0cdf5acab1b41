/*
 * Holds no state and works only by payloads. Enable sends SetThirdPersonPayload to every online
 * player, disable sends RestorePerspectivePayload to every online player, and syncTo sends the set
 * payload to a single player.
 */
package net.pritebex.wheelofmisfortune.modifiers;

import net.pritebex.wheelofmisfortune.RestorePerspectivePayload;
import net.pritebex.wheelofmisfortune.SetThirdPersonPayload;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class ThirdPersonModifier implements ChallengeModifier {
    @Override
    public String id() {
        return "third_person";
    }

    @Override
    public void enable(MinecraftServer server) {
        for (class_3222 player : server.method_3760().method_14571()) {
            ServerPlayNetworking.send(player, new SetThirdPersonPayload());
        }
    }

    @Override
    public void disable(MinecraftServer server) {
        for (class_3222 player : server.method_3760().method_14571()) {
            // Only players online at disable get the restore payload, and anyone offline then
            // receives none from this loop.
            ServerPlayNetworking.send(player, new RestorePerspectivePayload());
        }
    }

    @Override
    public void syncTo(class_3222 player) {
        // This sends the same payload as enable, but to one player rather than the whole list.
        ServerPlayNetworking.send(player, new SetThirdPersonPayload());
    }

    @Override
    public boolean isClientSide() {
        return true;
    }
}
