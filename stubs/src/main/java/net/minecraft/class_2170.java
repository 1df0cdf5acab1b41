// Stand-in for Minecraft's CommandManager: the server's dispatcher, with the one vanilla command the
// mod runs (tick rate <rate>).
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.ParseResults;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.Predicate;
import net.minecraft.server.MinecraftServer;

public class class_2170 {
    public static final int field_31840 = 3;

    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public class_2170(MinecraftServer server) {
        dispatcher.register(method_9247("tick").requires(method_71774(field_31840))
                .then(method_9247("rate").then(method_9244("rate", StringArgumentType.word()).executes(ctx -> {
                    // The rate is a word read with Float.parseFloat, so non-numeric text throws
                    // NumberFormatException and no range is enforced; Minecraft's tick rate takes
                    // a float argument bounded from 1 to 10000.
                    server.tickRate = Float.parseFloat(StringArgumentType.getString(ctx, "rate"));
                    return 1;
                }))));
    }

    public static LiteralArgumentBuilder<class_2168> method_9247(String name) {
        return LiteralArgumentBuilder.literal(name);
    }

    public static <T> RequiredArgumentBuilder<class_2168, T> method_9244(String name, ArgumentType<T> type) {
        return RequiredArgumentBuilder.argument(name, type);
    }

    public static Predicate<class_2168> method_71774(int level) {
        return source -> source.method_9259(level);
    }

    public CommandDispatcher<class_2168> method_9235() { return dispatcher; }

    public void method_9249(ParseResults<class_2168> parse, String command) {
        try {
            dispatcher.execute(parse);
        } catch (CommandSyntaxException e) {
            parse.getContext().getSource().method_9213(class_2561.method_43470(e.getMessage()));
        }
    }

    public enum class_5364 { field_25421 }
}
