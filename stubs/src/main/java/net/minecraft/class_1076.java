// Stand-in for Minecraft's LanguageManager: the chosen language and the ones the game offers.
package net.minecraft;

import java.util.SortedMap;
import java.util.TreeMap;

public class class_1076 {
    private static final String[] CODES = {"de_de", "en_us", "es_es", "fr_fr", "ja_jp", "pt_br"};
    private String language = "en_us";

    public void method_4667(String code) { language = code; }

    public String method_4669() { return language; }

    public SortedMap<String, String> method_4665() {
        SortedMap<String, String> languages = new TreeMap<>();
        for (String code : CODES) languages.put(code, code);
        return languages;
    }
}
