/*
 * Passes 0.5 to method_6192 on the class_5134.field_47760 attribute instance of each online player
 * at enable, and of each player given to syncTo. Disable passes 1.0 for the players online at that
 * moment.
 */
package net.pritebex.wheelofmisfortune.modifiers;

import java.util.Objects;

import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.server.MinecraftServer;

public class TinyModifer implements ChallengeModifier {
    @Override
    public String id() {
        return "tiny";
    }

    @Override
    public void enable(MinecraftServer server) {
        // iterate over online players
        server.method_3760().method_14571().forEach(player -> {
            // requireNonNull throws for a player without this attribute, which ends the forEach
            // and leaves the players after it unchanged.
            Objects.requireNonNull(player.method_5996(class_5134.field_47760))
                    .method_6192(0.5);
        });
    }

    @Override
    public void disable(MinecraftServer server) {
        server.method_3760().method_14571().forEach(player -> {
            // Only players online now are set back to 1.0, and a player offline at disable is not
            // reached here.
            Objects.requireNonNull(player.method_5996(class_5134.field_47760))
                    .method_6192(1.0);
        });
    }

    // A player who joins while the modifier is on gets the same scale
    @Override
    public void syncTo(class_3222 player) {
        Objects.requireNonNull(player.method_5996(class_5134.field_47760))
                .method_6192(0.5);
    }
}
