/*
 * Wraps a single language string in a packet identified by namespace wheelofmisfortune and path
 * chosen_language.
 */
package net.pritebex.wheelofmisfortune;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record ChosenLanguagePayload(String language) implements class_8710 {

    public static final class_8710.class_9154<ChosenLanguagePayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("wheelofmisfortune", "chosen_language"));

    /**
     * The tuple codec pairs the string codec with the language accessor for writing and the record
     * constructor for reading, so that one string is all that goes on the wire.
     */
    public static final class_9139<class_9129, ChosenLanguagePayload> CODEC = class_9139.method_56434(
            class_9135.field_48554, ChosenLanguagePayload::language,
            ChosenLanguagePayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
