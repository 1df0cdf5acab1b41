/*
 * Sends language payloads and keeps the chosen language in WorldModifierState. When no language is
 * stored, enable sends RequestRandomLanguagePayload to the first online player only and returns
 * without broadcasting. Otherwise enable sends SetLanguagePayload with the stored value to every
 * online player. syncTo sends the stored value to one player, and disable sends
 * RestoreLanguagePayload to all online players.
 */
package net.pritebex.wheelofmisfortune.modifiers;

import net.pritebex.wheelofmisfortune.RequestRandomLanguagePayload;
import net.pritebex.wheelofmisfortune.RestoreLanguagePayload;
import net.pritebex.wheelofmisfortune.SetLanguagePayload;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class RandomLanguageModifier implements ChallengeModifier {

    @Override
    public String id() {
        return "random_language";
    }

    private void broadcast(MinecraftServer server, String lang) {
        for (class_3222 player : server.method_3760().method_14571()) {
            ServerPlayNetworking.send(player, new SetLanguagePayload(lang));
        }
    }

    @Override
    public void enable(MinecraftServer server) {
        WorldModifierState state = WorldModifierState.get(server);

        // No language chosen yet for this world
        if (state.getLanguage() == null) {
            // First time in this world
            class_3222 first = server.method_3760().method_14571().stream().findFirst().orElse(null);
            // With nobody online nothing is sent, and the language stays unset until a later
            // enable finds a player.
            if (first != null) {
                ServerPlayNetworking.send(first, new RequestRandomLanguagePayload());
            }
            // Returning here means this call sends no SetLanguagePayload. Players receive one only
            // from a later enable or syncTo after getLanguage returns non-null.
            return;
        }

        // Already set
        broadcast(server, state.getLanguage());
    }

    @Override
    public void disable(MinecraftServer server) {
        // Disable leaves the stored language in place, so a later enable broadcasts that same
        // language instead of requesting a new one.
        for (class_3222 player : server.method_3760().method_14571()) {
            ServerPlayNetworking.send(player, new RestoreLanguagePayload());
        }
    }

    @Override
    public void syncTo(class_3222 player) {
        // get server
        MinecraftServer server = player.method_51469()
                .method_8503();

        // If the player's world yields no server, syncTo ends here and sends nothing.
        if (server == null) return;

        /// Get persistent state
        WorldModifierState state =
                WorldModifierState.get(server);

        // Only send if already selected for this world
        if (state.getLanguage() != null) {
            // While no language is stored, a syncTo does nothing, and a player who joins during
            // the request step gets no language payload.
            ServerPlayNetworking.send(
                    player,
                    new SetLanguagePayload(state.getLanguage())
            );
        }
    }

    @Override
    public boolean isClientSide() {
        return true;
    }
}
