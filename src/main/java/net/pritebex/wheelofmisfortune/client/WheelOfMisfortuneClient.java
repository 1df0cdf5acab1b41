/*
 * Client side of the modifiers: it registers a receiver for each server payload and applies it to
 * the local game. Language and perspective changes share one restore point, because the first Set
 * of either kind saves the current settings through ClientRestoreState, and either Restore puts
 * them back and clears the saved flag so that a later Set saves again. Sprint, mouse inversion and
 * render distance are switched directly, and their Restore payloads write fixed values. A
 * random-language request is answered by picking one code locally and sending it back in a
 * ChosenLanguagePayload.
 */
package net.pritebex.wheelofmisfortune.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.pritebex.wheelofmisfortune.ChosenLanguagePayload;
import net.pritebex.wheelofmisfortune.ClientRestoreState;
import net.pritebex.wheelofmisfortune.ModifierSelectionScreen;
import net.pritebex.wheelofmisfortune.OpenModifierSelectionPayload;
import net.pritebex.wheelofmisfortune.RequestRandomLanguagePayload;
import net.pritebex.wheelofmisfortune.RestoreInvertMousePayload;
import net.pritebex.wheelofmisfortune.RestoreLanguagePayload;
import net.pritebex.wheelofmisfortune.RestoreMinimalRenderPayload;
import net.pritebex.wheelofmisfortune.RestorePerspectivePayload;
import net.pritebex.wheelofmisfortune.RestoreSprintPayload;
import net.pritebex.wheelofmisfortune.SetInvertMousePayload;
import net.pritebex.wheelofmisfortune.SetLanguagePayload;
import net.pritebex.wheelofmisfortune.SetMinimalRenderPayload;
import net.pritebex.wheelofmisfortune.SetNoSprintPayload;
import net.pritebex.wheelofmisfortune.SetThirdPersonPayload;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_5498;

public class WheelOfMisfortuneClient implements ClientModInitializer {

    private static final Random RANDOM = new Random();

    /**
     * True from the first Set payload to its Restore. ModifierManager.apply sends each Set twice,
     * and a second saveCurrent would overwrite the player's own language and perspective.
     */
    private static boolean saved = false;

    @Override
    public void onInitializeClient() {
        ClientPlayNetworking.registerGlobalReceiver(OpenModifierSelectionPayload.ID, (payload, context) ->
                context.client().method_1507(new ModifierSelectionScreen()));

        // Picks one of the game's languages for the whole world and tells the server
        ClientPlayNetworking.registerGlobalReceiver(RequestRandomLanguagePayload.ID, (payload, context) -> {
            // The key set is copied into a list so that one entry can be chosen by index; with no
            // keys at all, nextInt(0) throws.
            List<String> codes = new ArrayList<>(context.client().method_1526().method_4665().keySet());
            // Only the pick is sent back. The server stores it and sends SetLanguagePayload to
            // every player, this one included, and that payload is what switches the language.
            ClientPlayNetworking.send(new ChosenLanguagePayload(codes.get(RANDOM.nextInt(codes.size()))));
        });

        // Switches the language the same way ClientRestoreState.restore switches it back
        ClientPlayNetworking.registerGlobalReceiver(SetLanguagePayload.ID, (payload, context) -> {
            saveOnce();
            class_310 client = context.client();
            client.field_1690.field_1883 = payload.language();
            client.method_1526().method_4667(payload.language());
            client.method_1521();
        });

        ClientPlayNetworking.registerGlobalReceiver(SetThirdPersonPayload.ID, (payload, context) -> {
            // This shares the saved flag with the language Set, so whichever of the two arrives
            // first is the one that saves.
            saveOnce();
            context.client().field_1690.method_31043(class_5498.field_26665);
        });

        // Either Restore payload runs the same restore, so a language and a perspective change are
        // undone together.
        ClientPlayNetworking.registerGlobalReceiver(RestoreLanguagePayload.ID, (payload, context) -> restore());
        ClientPlayNetworking.registerGlobalReceiver(RestorePerspectivePayload.ID, (payload, context) -> restore());

        // This is not tied to saveOnce: its Restore sets a fixed false, not the value held before
        // the Set.
        ClientPlayNetworking.registerGlobalReceiver(SetNoSprintPayload.ID, (payload, context) ->
                ClientModifierState.setNoSprint(true));
        ClientPlayNetworking.registerGlobalReceiver(RestoreSprintPayload.ID, (payload, context) ->
                ClientModifierState.setNoSprint(false));

        ClientPlayNetworking.registerGlobalReceiver(SetInvertMousePayload.ID, (payload, context) ->
                context.client().field_1690.method_42438().method_41748(true));
        ClientPlayNetworking.registerGlobalReceiver(RestoreInvertMousePayload.ID, (payload, context) ->
                context.client().field_1690.method_42438().method_41748(false));

        // Set writes 2 and Restore writes 12, both fixed; JobsTest checks exactly these two
        // numbers.
        ClientPlayNetworking.registerGlobalReceiver(SetMinimalRenderPayload.ID, (payload, context) ->
                context.client().field_1690.method_42503().method_41748(2));
        ClientPlayNetworking.registerGlobalReceiver(RestoreMinimalRenderPayload.ID, (payload, context) ->
                context.client().field_1690.method_42503().method_41748(12));
    }

    private static void saveOnce() {
        if (!saved) {
            ClientRestoreState.saveCurrent();
            saved = true;
        }
    }

    private static void restore() {
        ClientRestoreState.restore();
        // The flag is cleared only after restoring, so a later Set payload records the settings in
        // force at that time.
        saved = false;
    }
}
