package net.pritebex.wheelofmisfortune.modifiers;

import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public interface ChallengeModifier {

    /**
     * Used as the registry key and as the value saved in WorldModifierState. A duplicate id
     * replaces the earlier entry, and an id that is no longer registered is ignored when loading.
     */
    String id();

    /// Called once when this modifier becomes the active one
    void enable(MinecraftServer server);

    /// Called once before the next modifier is applied
    /// Cleanup is important
    void disable(MinecraftServer server);

    default void syncTo(class_3222 player) {}

    default boolean isClientSide() {
        return false;
    }

    default void enableClient() {}
    default void disableClient() {}
}
