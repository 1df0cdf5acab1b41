// Stand-in for the game's main loop (loaded through the launcher's transforming class loader): runs
// the mod's entrypoints, starts the server on a world folder, joins the local player, then runs the
// console lines of shared/JOBS.md.
package launcher.game;

import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import net.pritebex.wheelofmisfortune.modifiers.WorldModifierState;

public class Console {
    private final Path world;
    private final PrintStream out;
    private final class_310 client = new class_310();
    private final List<class_3222> players = new ArrayList<>();
    private MinecraftServer server;

    private Console(Path world, PrintStream out) {
        this.world = world;
        this.out = out;
    }

    public static void run(List<String> mainEntrypoints, List<String> clientEntrypoints, Path world,
                           BufferedReader in, PrintStream out) throws Exception {
        MinecraftServer.out = out;
        ClassLoader loader = Console.class.getClassLoader();
        // Each name must be a class with a public no-argument constructor; Fabric Loader's default
        // language adapter also accepts Class::field and Class::method references, which this loop
        // does not.
        for (String name : mainEntrypoints) ((ModInitializer) loader.loadClass(name).getConstructor().newInstance()).onInitialize();
        for (String name : clientEntrypoints) ((ClientModInitializer) loader.loadClass(name).getConstructor().newInstance()).onInitializeClient();
        Console console = new Console(world, out);
        try (var mod = new InputStreamReader(loader.getResourceAsStream("fabric.mod.json"))) {
            console.client.namespaces.add(JsonParser.parseReader(mod).getAsJsonObject().get("id").getAsString());
        }
        console.client.method_1521();
        console.client.field_1724 = new class_746();
        console.start();
        class_3222 local = new class_3222("Player");
        local.permissionLevel = 4;
        console.join(local, console.client);
        for (String line; (line = in.readLine()) != null && !line.equals("quit"); ) {
            try {
                console.execute(line);
            } catch (Exception e) {
                out.println("error: " + e);
            }
        }
        console.server.save();
    }

    private void start() {
        server = new MinecraftServer(world);
        // The registry access passed to every registration callback is null here, whereas Fabric
        // API hands listeners a real registry access, so a listener that reads it gets null.
        CommandRegistrationCallback.EVENT.invoker().register(server.method_3734().method_9235(), null, class_2170.class_5364.field_25421);
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(server);
        out.println("[server] Started on " + world);
    }

    private void join(class_3222 player, class_310 playerClient) {
        class_3244 handler = new class_3244(player, playerClient);
        if (playerClient != null) playerClient.connection = handler;
        player.world = server.method_30002();
        server.method_3760().method_14571().add(player);
        if (!players.contains(player)) players.add(player);
        out.println("[server] " + player.name + " joined");
        // The packet sender is null here, unlike Fabric API, which gives JOIN listeners a sender
        // bound to the joining player's connection.
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(handler, null, server);
    }

    private void execute(String line) throws Exception {
        String[] words = line.split(" +");
        class_3222 local = players.get(0);
        class_1661 inventory = local.method_31548();
        if (line.startsWith("/")) {
            var parse = server.method_3734().method_9235().parse(line.substring(1), new class_2168(server, local, local.permissionLevel));
            server.method_3734().method_9249(parse, line.substring(1));
            return;
        }
        switch (words[0]) {
            case "tab" -> {
                var source = new class_2168(server, local, local.permissionLevel);
                var dispatcher = server.method_3734().method_9235();
                out.println(dispatcher.getCompletionSuggestions(dispatcher.parse(line.substring(4).replaceFirst("^/", ""), source)).join().getList());
            }
            case "join" -> join(new class_3222(words[1]), null);
            case "level" -> local.permissionLevel = Integer.parseInt(words[1]);
            case "tick" -> {
                for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) server.tick();
            }
            case "give" -> inventory.method_5447(Integer.parseInt(words[1]),
                    new class_1799(new class_1792(words[2]), words.length > 3 ? Integer.parseInt(words[3]) : 1));
            case "drop" -> {
                int slot = Integer.parseInt(words[1]);
                local.method_7328(inventory.method_5438(slot), false);
                inventory.method_5447(slot, class_1799.field_8037);
            }
            case "sprint", "walk" -> client.field_1724.method_5728(words[0].equals("sprint"));
            case "screen" -> {
                if (client.screen == null) out.println("no screen");
                else client.screen.method_25394(new class_332(out), 0, 0, 0);
            }
            case "press" -> pressButton(Integer.parseInt(words[1]));
            case "esc" -> {
                // As the game's key handler: Escape closes a screen only when it allows it
                if (client.screen != null && client.screen.method_25422()) client.screen.method_25419();
            }
            case "status" -> status();
            case "restart" -> {
                server.save();
                out.println("[server] Stopped");
                start();
                for (class_3222 player : players) join(player, player == local ? client : null);
            }
            default -> out.println("unknown line: " + line);
        }
    }

    private void pressButton(int n) {
        List<class_4185> buttons = new ArrayList<>();
        for (class_364 child : client.screen.method_25396()) {
            if (child instanceof class_4185 button) buttons.add(button);
            if (child instanceof class_4265<?> list) {
                for (var entry : list.method_25396()) {
                    for (class_364 element : entry.method_25396()) if (element instanceof class_4185 button) buttons.add(button);
                }
            }
        }
        buttons.get(n - 1).method_25306();
    }

    private void status() {
        WorldModifierState state = WorldModifierState.get(server);
        out.println("modifier: " + state.getActive() + ", stored language: " + state.getLanguage() + ", tick rate: " + server.tickRate);
        for (class_3222 player : server.method_3760().method_14571()) {
            StringBuilder slots = new StringBuilder();
            for (int i = 0; i < 36; i++) {
                class_1799 stack = player.method_31548().method_5438(i);
                if (!stack.method_7960()) slots.append(' ').append(i).append('=').append(stack);
            }
            out.println("player " + player.name + ": scale " + player.method_5996(class_5134.field_47760).method_6194() + ", slots:" + slots);
        }
        List<String> items = new ArrayList<>();
        server.method_30002().method_27909().forEach(e -> {
            if (e instanceof class_1542 item) items.add(item.method_6983().toString());
        });
        class_315 options = client.field_1690;
        out.println("item entities: " + items);
        out.println("client: language " + options.field_1883 + ", perspective " + options.method_31044()
                + ", invert mouse " + options.method_42438().method_41753() + ", render distance " + options.method_42503().method_41753()
                + ", no sprint " + net.pritebex.wheelofmisfortune.client.ClientModifierState.isNoSprintActive()
                + ", sprinting " + client.field_1724.method_5624()
                + ", screen " + (client.screen == null ? "none" : client.screen.getClass().getSimpleName()));
    }
}
