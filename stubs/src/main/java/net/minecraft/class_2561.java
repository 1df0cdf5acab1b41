// Stand-in for Minecraft's Text: a literal, or a key resolved through the loaded lang files.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2561 {
    /** The loaded translations, filled by the client's resource reload. */
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    private final String literal;
    private final String key;

    private class_2561(String literal, String key) {
        this.literal = literal;
        this.key = key;
    }

    public static class_2561 method_43470(String literal) { return new class_2561(literal, null); }

    public static class_2561 method_43471(String key) { return new class_2561(null, key); }

    public String getString() { return key == null ? literal : LANGUAGE.getOrDefault(key, key); }
}
