// Stand-in for Brigadier's CommandDispatcher: matches space-separated words against the command tree.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import com.mojang.brigadier.suggestion.*;
import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");
    public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> b) { root.then(b); return b; }
    public ParseResults<S> parse(String in, S src) {
        // The input is split on single spaces, keeping empty words, where Brigadier reads it with
        // a StringReader.
        ParseResults<S> p = new ParseResults<>(new CommandContext<>(src), in.split(" ", -1));
        try { p.node = walk(p.ctx, p.words, p.words.length); } catch (CommandSyntaxException e) { p.error = e; }
        return p;
    }
    public int execute(ParseResults<S> p) throws CommandSyntaxException {
        if (p.error != null) throw p.error;
        if (p.node.cmd == null) throw new CommandSyntaxException("Unknown or incomplete command");
        return p.node.cmd.run(p.ctx);
    }
    public CompletableFuture<Suggestions> getCompletionSuggestions(ParseResults<S> p) {
        String[] w = p.words;
        CommandContext<S> c = new CommandContext<>(p.ctx.getSource());
        SuggestionsBuilder b = new SuggestionsBuilder(w[w.length - 1]);
        try {
            for (ArgumentBuilder<S, ?> k : walk(c, w, w.length - 1).kids.values())
                if (k.req.test(c.getSource())) {
                    if (k.type == null) b.suggest(k.name); else if (k.sugg != null) k.sugg.getSuggestions(c, b);
                }
        } catch (CommandSyntaxException e) {}
        return b.buildFuture();
    }
    // Follows the first n words down the tree, storing argument values in c.
    private ArgumentBuilder<S, ?> walk(CommandContext<S> c, String[] w, int n) throws CommandSyntaxException {
        ArgumentBuilder<S, ?> node = root;
        next: for (int i = 0; i < n; i++) {
            CommandSyntaxException err = new CommandSyntaxException("Unknown or incomplete command");
            // The first child in registration order that accepts the word wins, while Brigadier
            // prefers a matching literal over argument children.
            for (ArgumentBuilder<S, ?> k : node.kids.values()) {
                if (!k.req.test(c.getSource())) continue;
                try {
                    if (k.type != null) c.args.put(k.name, k.type.parse(w[i])); else if (!k.name.equals(w[i])) continue;
                    node = k;
                    continue next;
                } catch (CommandSyntaxException e) { err = e; }
            }
            throw err;
        }
        return node;
    }
}
