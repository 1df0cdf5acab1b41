/*
 * Holds no state and works only by sending payloads. Enable sends SetInvertMousePayload to every
 * online player, disable sends RestoreInvertMousePayload to every online player, and syncTo sends
 * the set payload to one player.
 */
package net.pritebex.wheelofmisfortune.modifiers;

import net.pritebex.wheelofmisfortune.RestoreInvertMousePayload;
import net.pritebex.wheelofmisfortune.SetInvertMousePayload;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class InvertMouseModifier implements ChallengeModifier {

    @Override
    public String id() {
        return "invert_mouse";
    }

    @Override
    public void enable(MinecraftServer server) {
        for (class_3222 player :
                server.method_3760().method_14571()) {

            // The loop sends one new payload object to each player, so a player who joins later
            // gets nothing from here and needs syncTo.
            ServerPlayNetworking.send(player,
                    new SetInvertMousePayload());
        }
    }

    @Override
    public void disable(MinecraftServer server) {
        for (class_3222 player :
                server.method_3760().method_14571()) {

            ServerPlayNetworking.send(player,
                    new RestoreInvertMousePayload());
        }
    }

    @Override
    public void syncTo(class_3222 player) {
        // This is the same payload as enable, sent to one player instead of the whole list.
        ServerPlayNetworking.send(player, new SetInvertMousePayload());
    }

    @Override
    public boolean isClientSide() {
        return true;
    }
}
