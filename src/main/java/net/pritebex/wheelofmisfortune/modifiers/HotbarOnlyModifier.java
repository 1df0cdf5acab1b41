package net.pritebex.wheelofmisfortune.modifiers;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class HotbarOnlyModifier implements ChallengeModifier {

    /**
     * Read by the tick listener this instance registers.
     */
    private boolean active = false;

    /**
     * The tick listener is registered on the first enable only.
     */
    private boolean registered = false;

    @Override
    public String id() {
        return "hotbar_only";
    }

    @Override
    public void enable(MinecraftServer server) {
        active = true;

        // 🔥 Initial enforcement (drop main inventory and lock it)
        for (class_3222 player : server.method_3760().method_14571()) {
            dropAndLock(player);
        }

        if (registered) return;
        registered = true;

        // 🔁 Continuous enforcement (fast backup)
        ServerTickEvents.END_SERVER_TICK.register(s -> {
            // The listener stays registered. This check makes it do nothing while the modifier is off.
            if (!active) return;

            for (class_3222 player : s.method_3760().method_14571()) {
                enforce(player);
            }

            // 🧹 Delete existing barrier item entities
            s.method_30002().method_27909().forEach(entity -> {
                // Matches any field_8077 item entity in method_30002().method_27909(), whatever
                // dropped it. Other worlds are not scanned.
                if (entity instanceof class_1542 item) {
                    if (item.method_6983().method_31574(class_1802.field_8077)) {
                        item.method_31472(); // removes entity from world
                    }
                }
            });
        });
    }

    @Override
    public void disable(MinecraftServer server) {
        active = false;

        for (class_3222 player : server.method_3760().method_14571()) {
            // clean main inventory only
            for (int i = 9; i <= 35; i++) {
                player.method_31548().method_5447(i, class_1799.field_8037);
            }
        }
    }

    /**
     * Each stack is copied out and dropped before its slot is overwritten; replacing first would
     * lose the item.
     */
    private void dropAndLock(class_3222 player) {
        for (int i = 9; i <= 35; i++) {
            class_1799 stack = player.method_31548().method_5438(i);

            // Drop existing item
            if (!stack.method_7960()) {
                player.method_7328(stack.method_7972(), true);
            }

            // Replace with locked barrier item
            player.method_31548().method_5447(i,
                    new class_1799(class_1802.field_8077));
        }
    }

    /**
     * Hotbar slots 0 to 8 lose any field_8077 stack. Slots 9 to 35 get one back if anything else
     * is there, and that other item is dropped first, as in dropAndLock.
     */
    private void enforce(class_3222 player) {
        // ✅ Delete barriers from hotbar
        for (int i = 0; i <= 8; i++) {
            if (player.method_31548().method_5438(i).method_31574(class_1802.field_8077)) {
                player.method_31548().method_5447(i, class_1799.field_8037);
            }
        }

        // ✅ Ensure barrier exists in main inventory
        for (int i = 9; i <= 35; i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (!stack.method_31574(class_1802.field_8077)) {
                if (!stack.method_7960()) {
                    player.method_7328(stack.method_7972(), true);
                }
                player.method_31548().method_5447(i,
                        new class_1799(class_1802.field_8077));
            }
        }
    }

    /**
     * Takes the barriers out of slots 9 to 35 of a player who was offline when the modifier was
     * disabled.
     */
    public static void unlock(class_3222 player) {
        for (int i = 9; i <= 35; i++) {
            if (player.method_31548().method_5438(i).method_31574(class_1802.field_8077)) {
                player.method_31548().method_5447(i, class_1799.field_8037);
            }
        }
    }

    @Override
    public boolean isClientSide() {
        return true;
    }
}
