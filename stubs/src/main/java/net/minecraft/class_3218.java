// Stand-in for Minecraft's ServerWorld: its entities and its saved states.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.MinecraftServer;

public class class_3218 {
    private final MinecraftServer server;
    private final class_26 stateManager;
    final List<class_1297> entities = new ArrayList<>();

    public class_3218(MinecraftServer server, class_26 stateManager) {
        this.server = server;
        this.stateManager = stateManager;
    }

    public MinecraftServer method_8503() { return server; }

    public class_26 method_17983() { return stateManager; }

    /** A copy, so entities can be discarded while iterating. */
    public Iterable<class_1297> method_27909() { return new ArrayList<>(entities); }

    public boolean method_8649(class_1297 entity) {
        entity.world = this;
        return entities.add(entity);
    }
}
