// Stand-in for Minecraft's MinecraftClient: options, the local player, the language and the open screen.
package net.minecraft;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public class class_310 {
    private static class_310 instance;

    public final class_315 field_1690 = new class_315();
    public class_746 field_1724;
    public class_437 screen;
    /** The namespaces whose lang files are loaded, and the integrated server's side of this client's connection. */
    public final List<String> namespaces = new ArrayList<>();
    public class_3244 connection;
    private final class_1076 languageManager = new class_1076();

    public class_310() { instance = this; }

    public static class_310 method_1551() { return instance; }

    public class_1076 method_1526() { return languageManager; }

    /** Reloads the lang files: en_us, then the chosen language's over it where a mod ships one. */
    @SuppressWarnings("unchecked")
    public CompletableFuture<Void> method_1521() {
        class_2561.LANGUAGE.clear();
        for (String namespace : namespaces) {
            for (String code : List.of("en_us", languageManager.method_4669())) {
                var in = class_310.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/" + code + ".json");
                if (in == null) continue;
                try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    class_2561.LANGUAGE.putAll(new Gson().fromJson(reader, Map.class));
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return CompletableFuture.completedFuture(null);
    }

    public void method_1507(class_437 screen) {
        if (screen != null) screen.method_25423(this, 320, 240);
        this.screen = screen;
    }
}
