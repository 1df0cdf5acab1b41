// Stand-in for Brigadier's ParseResults.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

public class ParseResults<S> {
    final CommandContext<S> ctx;
    final String[] words;
    ArgumentBuilder<S, ?> node;
    CommandSyntaxException error;
    ParseResults(CommandContext<S> c, String[] w) { ctx = c; words = w; }
    /**
     * This returns a CommandContext, where Brigadier's getContext returns a CommandContextBuilder.
     */
    public CommandContext<S> getContext() { return ctx; }
}
