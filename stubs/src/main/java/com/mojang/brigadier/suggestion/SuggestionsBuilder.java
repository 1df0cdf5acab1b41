// Stand-in for Brigadier's SuggestionsBuilder: keeps texts starting with the partial word.
package com.mojang.brigadier.suggestion;

import java.util.*;
import java.util.concurrent.CompletableFuture;

public class SuggestionsBuilder {
    private final String remaining;
    private final List<String> list = new ArrayList<>();
    public SuggestionsBuilder(String remaining) { this.remaining = remaining; }
    public SuggestionsBuilder suggest(String s) {
        // Texts are filtered by prefix here, while Brigadier's suggest drops only a text equal to
        // the remaining input.
        if (s.startsWith(remaining) && !list.contains(s)) list.add(s);
        return this;
    }
    public CompletableFuture<Suggestions> buildFuture() { return CompletableFuture.completedFuture(new Suggestions(list)); }
}
