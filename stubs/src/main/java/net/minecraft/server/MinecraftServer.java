// Stand-in for Minecraft's server: one overworld, a player list, the command manager and a tick rate.
package net.minecraft.server;

import java.io.PrintStream;
import java.nio.file.Path;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_26;
import net.minecraft.class_3218;
import net.minecraft.class_3324;

public class MinecraftServer {
    /** Where the server's log and the local player's chat are printed. */
    public static PrintStream out = System.out;

    private final class_3324 playerManager = new class_3324();
    private final class_2170 commandManager = new class_2170(this);
    private final class_3218 overworld;
    public float tickRate = 20;

    public MinecraftServer(Path worldFolder) {
        overworld = new class_3218(this, new class_26(worldFolder.resolve("data")));
    }

    public class_3324 method_3760() { return playerManager; }

    public class_2170 method_3734() { return commandManager; }

    public class_2168 method_3739() { return new class_2168(this, null, 4); }

    public class_3218 method_30002() { return overworld; }

    public void tick() { ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this); }

    public void save() { overworld.method_17983().save(); }
}
