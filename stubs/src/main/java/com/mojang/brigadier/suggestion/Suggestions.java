// Stand-in for Brigadier's Suggestions.
package com.mojang.brigadier.suggestion;

import java.util.List;

public class Suggestions {
    private final List<String> list;
    /**
     * This holds plain strings, where Brigadier's Suggestions lists Suggestion objects.
     */
    public Suggestions(List<String> l) { list = l; }
    public List<String> getList() { return list; }
}
