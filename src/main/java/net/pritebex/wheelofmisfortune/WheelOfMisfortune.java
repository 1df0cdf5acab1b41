package net.pritebex.wheelofmisfortune;

import java.util.Objects;

import net.pritebex.wheelofmisfortune.modifiers.HotbarOnlyModifier;
import net.pritebex.wheelofmisfortune.modifiers.ModifierManager;
import net.pritebex.wheelofmisfortune.modifiers.WorldModifierState;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.class_5134;

public class WheelOfMisfortune implements ModInitializer {

    @Override
    public void onInitialize() {
        // Server to client. Each id must be registered as written, whatever its namespace.
        PayloadTypeRegistry.playS2C().register(OpenModifierSelectionPayload.ID, OpenModifierSelectionPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(RequestRandomLanguagePayload.ID, RequestRandomLanguagePayload.CODEC);
        PayloadTypeRegistry.playS2C().register(SetLanguagePayload.ID, SetLanguagePayload.CODEC);
        PayloadTypeRegistry.playS2C().register(RestoreLanguagePayload.ID, RestoreLanguagePayload.CODEC);
        PayloadTypeRegistry.playS2C().register(SetThirdPersonPayload.ID, SetThirdPersonPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(RestorePerspectivePayload.ID, RestorePerspectivePayload.CODEC);
        PayloadTypeRegistry.playS2C().register(SetNoSprintPayload.ID, SetNoSprintPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(RestoreSprintPayload.ID, RestoreSprintPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(SetInvertMousePayload.ID, SetInvertMousePayload.CODEC);
        PayloadTypeRegistry.playS2C().register(RestoreInvertMousePayload.ID, RestoreInvertMousePayload.CODEC);
        PayloadTypeRegistry.playS2C().register(SetMinimalRenderPayload.ID, SetMinimalRenderPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(RestoreMinimalRenderPayload.ID, RestoreMinimalRenderPayload.CODEC);

        // Client to server
        PayloadTypeRegistry.playC2S().register(ChooseModifierPayload.ID, ChooseModifierPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(ChosenLanguagePayload.ID, ChosenLanguagePayload.CODEC);

        CommandRegistrationCallback.EVENT.register(ModifierCommand::register);

        // Turns the modifier saved with the world back on
        ServerLifecycleEvents.SERVER_STARTED.register(ModifierManager::loadFromWorld);

        // With no active modifier the joining player picks one; otherwise it gets the client side
        // of the active one
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            // A player who was offline when giant, tiny or hotbar_only was disabled still has its
            // scale or barriers; the active one's syncTo below or its tick sets its own again
            class_3222 player = handler.method_32311();
            String active = WorldModifierState.get(server).getActive();
            if (!"giant".equals(active) && !"tiny".equals(active)) {
                Objects.requireNonNull(player.method_5996(class_5134.field_47760)).method_6192(1.0);
            }
            if (!"hotbar_only".equals(active)) HotbarOnlyModifier.unlock(player);
            if (active == null) {
                ServerPlayNetworking.send(player, new OpenModifierSelectionPayload());
            } else {
                ModifierManager.syncToPlayer(player, server);
            }
        });

        ServerPlayNetworking.registerGlobalReceiver(ChooseModifierPayload.ID, (payload, context) ->
                ModifierManager.activate(context.server(), payload.modifierId()));

        // The first player's pick becomes the world's language, and every player switches to it
        ServerPlayNetworking.registerGlobalReceiver(ChosenLanguagePayload.ID, (payload, context) -> {
            WorldModifierState.get(context.server()).setLanguage(payload.language());
            for (class_3222 player : context.server().method_3760().method_14571()) {
                ServerPlayNetworking.send(player, new SetLanguagePayload(payload.language()));
            }
        });
    }
}
