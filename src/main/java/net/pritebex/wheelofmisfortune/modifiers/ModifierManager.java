/*
 * Keeps a registry of modifiers keyed by id and switches which one is active, storing that id in
 * WorldModifierState. Spin, activate and apply each call disable on the stored modifier before
 * they store and enable another, and reset disables it and clears the id. loadFromWorld re-enables
 * the stored modifier without disabling anything, and syncToPlayer brings one player up to date by
 * calling syncTo on it.
 */
package net.pritebex.wheelofmisfortune.modifiers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.pritebex.wheelofmisfortune.DisableModifierPayload;
import net.pritebex.wheelofmisfortune.EnableModifierPayload;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class ModifierManager {

    /**
     * A later register with an id that is already present replaces the earlier modifier, so ids
     * must be unique or one modifier becomes unreachable.
     */
    private static final Map<String, ChallengeModifier> MODIFIERS = new HashMap<>();
    private static final Random RANDOM = new Random();

    static {
        // Registration order has no effect on selection, because the map is a HashMap and spin
        // picks by random index from its values.
        register(new GiantModifier());
        register(new TinyModifer());
        register(new NothingModifier());
        register(new HotbarOnlyModifier());
        register(new RandomLanguageModifier());
        register(new DoubleTickrateModifier());
        register(new ThirdPersonModifier());
        register(new NoSprintModifier());
        register(new InvertMouseModifier());
        register(new MinimalRenderModifier());
        // register more here
    }

    private static void register(ChallengeModifier modifier) {
        MODIFIERS.put(modifier.id(), modifier);
    }

    private static void sendEnablePacket(
            MinecraftServer server,
            String id
    ) {
        for (var player :
                server.method_3760().method_14571()) {

            ServerPlayNetworking.send(
                    player,
                    new EnableModifierPayload(id)
            );
        }
    }

    private static void sendDisablePacket(
            MinecraftServer server,
            String id
    ) {
        for (var player :
                server.method_3760().method_14571()) {

            ServerPlayNetworking.send(
                    player,
                    new DisableModifierPayload(id)
            );
        }
    }

    /**
     * The previous modifier is disabled before a new one is drawn, so its cleanup runs even if the
     * same modifier is drawn again. In that case it is disabled and then enabled once more.
     */
    public static void spin(MinecraftServer server) {
        WorldModifierState state = WorldModifierState.get(server);

        // Disable previous modifier first
        disableCurrent(server, state);

        List<ChallengeModifier> list = new ArrayList<>(MODIFIERS.values());

        // With the ten registered modifiers, nextInt(10) returns 0 to 9, so each one has the same
        // chance. An empty map would make nextInt throw.
        ChallengeModifier chosen =
                list.get(RANDOM.nextInt(list.size()));

        // The id is stored before enable runs, so code inside enable that reads WorldModifierState
        // already sees the new id.
        state.setActive(chosen.id());

        chosen.enable(server);

        // The message is "New condition: " followed by the id, for example "New condition: tiny".
        // Unlike activate and apply, spin sends this message.
        server.method_3760().method_43514(
                class_2561.method_43470("New condition: " + chosen.id()),
                false
        );
    }

    public static void activate(MinecraftServer server, String id) {
        WorldModifierState state = WorldModifierState.get(server);

        disableCurrent(server, state);

        ChallengeModifier modifier = MODIFIERS.get(id);

        // An unknown id still disables the current modifier first, unlike apply, which returns
        // before touching anything.
        if (modifier == null) {
            // The current one is already disabled, so nothing stays stored as active
            state.setActive(null);
            return;
        }

        state.setActive(id);
        modifier.enable(server);
    }

    /**
     * This enables the stored modifier without disabling anything first and leaves the stored id
     * unchanged. A stored id with no registered modifier is skipped silently and stays stored.
     */
    public static void loadFromWorld(MinecraftServer server) {
        WorldModifierState state = WorldModifierState.get(server);

        String id = state.getActive();
        if (id == null) return;

        ChallengeModifier modifier = MODIFIERS.get(id);
        if (modifier != null) {
            modifier.enable(server);
        }
    }

    /**
     * The stored id and syncTo decide what is sent, and modifiers that keep the interface default
     * syncTo do nothing for the joining player.
     */
    public static void syncToPlayer(
            class_3222 player,
            MinecraftServer server
    ) {
        String id = WorldModifierState
                .get(server)
                .getActive();

        if (id == null) return;

        ChallengeModifier modifier =
                MODIFIERS.get(id);

        if (modifier != null) {
            modifier.syncTo(player);
        }
    }

    public static void reset(MinecraftServer server) {
        WorldModifierState state = WorldModifierState.get(server);

        disableCurrent(server, state);

        // Clearing the id after disabling means loadFromWorld and syncToPlayer find nothing to
        // restore.
        state.setActive(null);
    }

    /**
     * Only calls disable and never clears the stored id; every caller sets or clears the id itself
     * afterwards.
     */
    private static void disableCurrent(
            MinecraftServer server,
            WorldModifierState state
    ) {
        String currentId = state.getActive();
        if (currentId == null) return;

        ChallengeModifier current = MODIFIERS.get(currentId);
        if (current != null) {
            current.disable(server);
        }
    }

    public static ChallengeModifier get(String id) {
        return MODIFIERS.get(id);
    }

    /**
     * The returned view is read-only but still reflects the map, so later registrations appear in
     * it.
     */
    public static Collection<ChallengeModifier> getAll() {
        return Collections.unmodifiableCollection(MODIFIERS.values());
    }

    public static void apply(
            MinecraftServer server,
            String id
    ) {
        WorldModifierState state =
                WorldModifierState.get(server);

        ChallengeModifier newModifier =
                MODIFIERS.get(id);

        // An unknown id returns here before anything is disabled, so the current modifier stays
        // active and stored.
        if (newModifier == null) return;

        String currentId = state.getActive();

        // Disable old one
        if (currentId != null) {
            ChallengeModifier old =
                    MODIFIERS.get(currentId);

            if (old != null) {
                old.disable(server);
            }
        }

        // Enable new one
        state.setActive(id);
        newModifier.enable(server);

        // Unlike spin and activate, apply also calls syncTo for every online player right after
        // enable. For GiantModifier this sets 2.0 a second time, and for the payload modifiers it
        // sends the set payload twice.
        for (class_3222 player : server.method_3760().method_14571()) {
            newModifier.syncTo(player);
        }
    }

    public static boolean exists(String id) {
        return MODIFIERS.containsKey(id);
    }

    /**
     * The key set is returned unwrapped, unlike getAll, so a change made through it changes
     * MODIFIERS.
     */
    public static Set<String> getAllIds() {
        return MODIFIERS.keySet();
    }
}
