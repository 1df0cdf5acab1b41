// Stand-in for Brigadier's CommandContext: the source plus parsed argument values.
package com.mojang.brigadier.context;

import java.util.*;

public class CommandContext<S> {
    private final S source;
    public final Map<String, Object> args = new HashMap<>();
    public CommandContext(S source) { this.source = source; }
    public S getSource() { return source; }
    public <V> V getArgument(String name, Class<V> type) { return type.cast(args.get(name)); }
}
