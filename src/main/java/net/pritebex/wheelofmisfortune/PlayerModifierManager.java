/*
 * Tracks at most one active modifier id per player in a static map keyed by the player's UUID.
 * Setting again overwrites the old id, reading a player with none returns null, and clearing an
 * absent player changes nothing.
 */
package net.pritebex.wheelofmisfortune;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_3222;

public class PlayerModifierManager {
    private static final Map<UUID, String> ACTIVE_MODIFIERS = new HashMap<>();

    public static void setModifier(class_3222 player, String id) {
        ACTIVE_MODIFIERS.put(player.method_5667(), id);
    }

    public static String getModifier(class_3222 player) {
        return ACTIVE_MODIFIERS.get(player.method_5667());
    }

    public static void clearModifier(class_3222 player) {
        ACTIVE_MODIFIERS.remove(player.method_5667());
    }
}
