// Stand-in for Minecraft's ServerPlayerEntity: a player on the server, with its connection and chat.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final String name;
    private final UUID uuid;
    public class_3244 field_13987;
    public int permissionLevel;

    public class_3222(String name) {
        this.name = name;
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public UUID method_5667() { return uuid; }

    public class_3218 method_51469() { return world; }

    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        class_1542 item = new class_1542(stack);
        world.method_8649(item);
        return item;
    }

    /** Chat reaches a player only through a client of ours. */
    public void method_7353(class_2561 message, boolean overlay) {
        if (field_13987 != null && field_13987.client != null) MinecraftServer.out.println("[chat] " + message.getString());
    }
}
