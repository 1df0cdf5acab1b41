/*
 * In-process checks of ModifierManager, WorldModifierState and PlayerModifierManager without the
 * launcher. The server and client initializers run once for the whole class. Each test builds a
 * new MinecraftServer over its temporary world, with one player whose class_3244 connection ties
 * it to the shared client and with chat written to a buffer. The tests call the managers directly,
 * then read the player's scale and slots, the stored state, the chat text or the client's screen.
 */
package net.pritebex.wheelofmisfortune;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_5134;
import net.minecraft.server.MinecraftServer;
import net.pritebex.wheelofmisfortune.client.WheelOfMisfortuneClient;
import net.pritebex.wheelofmisfortune.modifiers.ModifierManager;
import net.pritebex.wheelofmisfortune.modifiers.WorldModifierState;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * ModifierManager's and PlayerModifierManager's public calls, on a server started in this test
 * with one player and its client.
 */
class ModifierManagerTest {

    @TempDir
    Path world;

    private final ByteArrayOutputStream chat = new ByteArrayOutputStream();
    private final class_310 client = new class_310();
    private MinecraftServer server;
    private class_3222 player;

    @BeforeAll
    static void initialize() {
        // These run once for the class because they register payload types, commands and receivers
        // through static calls, which then serve every test.
        new WheelOfMisfortune().onInitialize();
        new WheelOfMisfortuneClient().onInitializeClient();
    }

    @BeforeEach
    void start() {
        // Chat goes to this test's own buffer, which spinReplacesTheCurrentModifierWithARandomOne
        // reads back.
        MinecraftServer.out = new PrintStream(chat, true);
        server = new MinecraftServer(world);
        player = new class_3222("Player");
        // The connection links the player to the shared client, so payloads sent to the player
        // reach the client's receivers; this is how client.screen is checked after a rejoin.
        client.connection = new class_3244(player, client);
        player.world = server.method_30002();
        // The ChosenLanguagePayload handler sends to each player in this list, so the player must
        // be added here.
        server.method_3760().method_14571().add(player);
    }

    private double scale() {
        // The value read here is 2.0 after giant, 0.5 after tiny and 1.0 otherwise.
        return player.method_5996(class_5134.field_47760).method_6194();
    }

    @Test
    void spinReplacesTheCurrentModifierWithARandomOne() {
        ModifierManager.activate(server, "tiny");
        ModifierManager.spin(server);
        String id = WorldModifierState.get(server).getActive();
        assertTrue(ModifierManager.exists(id));
        // The random pick may be any id, so the expected scale is derived from it: 2.0 for giant,
        // 0.5 for tiny, otherwise 1.0.
        assertEquals(id.equals("giant") ? 2.0 : id.equals("tiny") ? 0.5 : 1.0, scale());
        assertTrue(chat.toString().contains("[chat] New condition: " + id));
    }

    /**
     * The change runs while the player is out of the list, so nothing reaches them until JOIN is
     * fired by hand; the sender is null because the join handler never uses it.
     */
    private void rejoin(Runnable whileOffline) {
        server.method_3760().method_14571().remove(player);
        whileOffline.run();
        server.method_3760().method_14571().add(player);
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(player.field_13987, null, server);
    }

    @Test
    void aPlayerOfflineWhileModifiersChangeGetsTheActiveOneOnJoiningAndTheResetOpensTheScreen() {
        ModifierManager.activate(server, "hotbar_only");
        rejoin(() -> ModifierManager.activate(server, "giant"));
        // Joining with giant active clears hotbar_only's barrier in slot 9 through
        // HotbarOnlyModifier.unlock, and syncToPlayer then gives the scale of 2.0.
        assertTrue(player.method_31548().method_5438(9).method_7960());
        assertEquals(2.0, scale());
        rejoin(() -> ModifierManager.reset(server));
        assertNull(WorldModifierState.get(server).getActive());
        // With no active modifier, the join handler sets the scale back to 1.0 and sends
        // OpenModifierSelectionPayload, which opens the screen checked next.
        assertEquals(1.0, scale());
        assertInstanceOf(ModifierSelectionScreen.class, client.screen);
    }

    @Test
    void applyingAnUnknownIdLeavesTheCurrentModifierOn() {
        ModifierManager.apply(server, "giant");
        // apply with an id that is not known leaves giant active and its scale of 2.0 unchanged.
        ModifierManager.apply(server, "bogus");
        assertEquals("giant", WorldModifierState.get(server).getActive());
        assertEquals(2.0, scale());
        assertNull(ModifierManager.get("bogus"));
        assertEquals("giant", ModifierManager.get("giant").id());
        assertEquals(ModifierManager.getAllIds().size(), ModifierManager.getAll().size());
    }

    @Test
    void worldStateLoadsBackWithEitherFieldAbsent() {
        WorldModifierState.get(server).setActive("giant");
        server.save();
        // A fresh MinecraftServer over the same folder sees only what save() wrote; the language
        // was never set, so it reads back as null.
        WorldModifierState loaded = WorldModifierState.get(new MinecraftServer(world));
        assertEquals("giant", loaded.getActive());
        assertNull(loaded.getLanguage());

        MinecraftServer second = new MinecraftServer(world);
        // The active id is cleared before saving, so the stored state has only the language field.
        WorldModifierState.get(second).setActive(null);
        WorldModifierState.get(second).setLanguage("fr_fr");
        second.save();
        loaded = WorldModifierState.get(new MinecraftServer(world));
        assertNull(loaded.getActive());
        assertEquals("fr_fr", loaded.getLanguage());
    }

    @Test
    void playerModifiersAreKeptPerPlayer() {
        PlayerModifierManager.setModifier(player, "giant");
        // The second setModifier replaces the first, and a player who was never set reads as null.
        PlayerModifierManager.setModifier(player, "tiny");
        assertEquals("tiny", PlayerModifierManager.getModifier(player));
        assertNull(PlayerModifierManager.getModifier(new class_3222("Alex")));
        PlayerModifierManager.clearModifier(player);
        assertNull(PlayerModifierManager.getModifier(player));
    }
}
