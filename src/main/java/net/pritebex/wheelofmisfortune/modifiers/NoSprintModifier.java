/*
 * Sends SetNoSprintPayload to every online player on enable and RestoreSprintPayload on disable,
 * and keeps no state of its own. syncTo sends the set payload to one player, but only when that
 * player's field_13987 is non-null. The enable and disable loops send without that check.
 */
package net.pritebex.wheelofmisfortune.modifiers;

import net.pritebex.wheelofmisfortune.RestoreSprintPayload;
import net.pritebex.wheelofmisfortune.SetNoSprintPayload;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class NoSprintModifier implements ChallengeModifier {

    @Override
    public String id() { return "no_sprint"; }

    @Override
    public void enable(MinecraftServer server) {
        for (class_3222 player : server.method_3760().method_14571()) {
            ServerPlayNetworking.send(player, new SetNoSprintPayload());
        }
    }

    @Override
    public void disable(MinecraftServer server) {
        for (class_3222 player : server.method_3760().method_14571()) {
            // The restore payload goes only to players online now, so a player offline at disable
            // gets none from here.
            ServerPlayNetworking.send(player, new RestoreSprintPayload());
        }
    }

    @Override
    public void syncTo(class_3222 player) {
        // Only when player is ready to receive payloads (e.g. on JOIN)
        if (player.field_13987 != null) {
            // When field_13987 is null, syncTo sends nothing and the player gets no payload from
            // this call.
            ServerPlayNetworking.send(player, new SetNoSprintPayload());
        }
    }

    @Override
    public boolean isClientSide() {
        return true;
    }
}
