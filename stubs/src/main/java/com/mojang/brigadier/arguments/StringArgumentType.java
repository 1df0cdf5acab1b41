// Stand-in for Brigadier's StringArgumentType (word() only).
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

public class StringArgumentType implements ArgumentType<String> {
    public static StringArgumentType word() { return new StringArgumentType(); }
    public static String getString(CommandContext<?> c, String name) { return c.getArgument(name, String.class); }
    /**
     * This takes the whole word as a String, where Brigadier's parse reads from a StringReader.
     */
    public String parse(String w) throws CommandSyntaxException {
        if (!w.matches("[\\w.+-]+")) throw new CommandSyntaxException("Invalid word: '" + w + "'");
        return w;
    }
}
