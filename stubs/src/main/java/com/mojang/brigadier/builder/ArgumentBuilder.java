// Stand-in for Brigadier's ArgumentBuilder; also the tree node (type == null means literal).
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.suggestion.*;
import java.util.*;
import java.util.function.Predicate;

@SuppressWarnings("unchecked")
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    public final String name;
    public final ArgumentType<?> type;
    public final Map<String, ArgumentBuilder<S, ?>> kids = new LinkedHashMap<>();
    public Predicate<S> req = s -> true;
    public Command<S> cmd;
    public SuggestionProvider<S> sugg;
    ArgumentBuilder(String n, ArgumentType<?> t) { name = n; type = t; }
    public T requires(Predicate<S> p) { req = p; return (T) this; }
    /**
     * A child whose name already exists replaces the earlier one here, while Brigadier merges the
     * two nodes.
     */
    public T then(ArgumentBuilder<S, ?> b) { kids.put(b.name, b); return (T) this; }
    public T executes(Command<S> c) { cmd = c; return (T) this; }
}
