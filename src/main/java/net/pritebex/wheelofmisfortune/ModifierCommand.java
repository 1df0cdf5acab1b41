/*
 * Registers a server command, modifier, that takes one word naming a modifier and suggests every
 * id ModifierManager reports. On execution it checks that the id exists, applies it through
 * ModifierManager and announces the result to the server's players.
 */
package net.pritebex.wheelofmisfortune;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.pritebex.wheelofmisfortune.modifiers.ModifierManager;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_7157;
import net.minecraft.server.MinecraftServer;

public class ModifierCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher,
                                class_7157 registryAccess,
                                class_2170.class_5364 environment) {

        dispatcher.register(
                class_2170.method_9247("modifier")
                        .requires(class_2170.method_71774(class_2170.field_31840))
                        .then(class_2170.method_9244("id", StringArgumentType.word())
                                .suggests((context, builder) -> {
                                    // Suggestions are rebuilt from ModifierManager on every
                                    // request, so newly known ids appear without re-registering
                                    // the command.
                                    ModifierManager.getAllIds().forEach(builder::suggest);
                                    return builder.buildFuture();
                                })
                                .executes(ctx -> {
                                    String id = StringArgumentType.getString(ctx, "id");
                                    MinecraftServer server = ctx.getSource().method_9211();

                                    // An unknown id sends an error to the caller and returns 0,
                                    // which Brigadier counts as no success, and nothing is
                                    // applied.
                                    if (!ModifierManager.exists(id)) {
                                        ctx.getSource().method_9213(class_2561.method_43470("Unknown modifier: " + id));
                                        return 0;
                                    }

                                    // The modifier is applied before the announcement, so players
                                    // are told only after ModifierManager has run it.
                                    ModifierManager.apply(server, id);
                                    server.method_3760().method_43514(
                                            class_2561.method_43470("Modifier applied: " + id),
                                            false
                                    );
                                    return 1;
                                })
                        )
        );
    }
}
