/*
 * Enable and disable do nothing, so when spin draws "nothing" the game changes only by the
 * announcement that spin sends.
 */
package net.pritebex.wheelofmisfortune.modifiers;

import net.minecraft.server.MinecraftServer;

public class NothingModifier implements ChallengeModifier {
    @Override
    public String id() {
        return "nothing";
    }

    @Override
    public void enable(MinecraftServer server) {
        // do nothing
    }

    @Override
    public void disable(MinecraftServer server) {
        // do nothing
    }
}
