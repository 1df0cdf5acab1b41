// Stand-in for Minecraft's PersistentStateManager: states kept as JSON files in the world's data folder.
package net.minecraft;

import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_26 {
    private final Path folder;
    private final Map<class_10741<?>, class_18> states = new LinkedHashMap<>();

    public class_26(Path folder) { this.folder = folder; }

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(class_10741<T> type) {
        return (T) states.computeIfAbsent(type, t -> {
            Path file = folder.resolve(type.id() + ".json");
            if (!Files.exists(file)) return type.constructor().get();
            try {
                // The file is read as JSON, and dataFixType is never applied; Minecraft reads NBT
                // and upgrades it with its data fixer.
                return type.codec().parse(JsonParser.parseString(Files.readString(file)));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void save() {
        states.forEach((type, state) -> {
            if (!state.dirty) return;
            try {
                Files.createDirectories(folder);
                // The state is written as plain JSON, unlike Minecraft, which writes compressed
                // NBT to a .dat file.
                Files.writeString(folder.resolve(type.id() + ".json"), ((class_10741) type).codec().encodeStart(state).toString());
                state.dirty = false;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }
}
