/*
 * Runs the tick rate command with 40 on enable and 20 on disable, so the rate doubles while this
 * modifier is active and returns to 20 afterwards.
 */
package net.pritebex.wheelofmisfortune.modifiers;

import net.minecraft.server.MinecraftServer;

public class DoubleTickrateModifier implements ChallengeModifier {

    @Override
    public String id() {
        return "double_tickrate";
    }

    @Override
    public void enable(MinecraftServer server) {
        run(server, "tick rate 40"); // 20 TPS -> 40 TPS
    }

    @Override
    public void disable(MinecraftServer server) {
        run(server, "tick rate 20"); // restore
    }

    private void run(MinecraftServer server, String cmd) {
        var manager = server.method_3734();
        var source = server.method_3739();
        // The command text is parsed against the server's command source, and the parse result is
        // then executed with the same text.
        var parse = manager.method_9235().parse(cmd, source);
        manager.method_9249(parse, cmd);
    }
}
