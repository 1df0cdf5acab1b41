/*
 * Carries one language string under wheelofmisfortune and set_language, an identifier that differs
 * in namespace from ModPackets.SET_LANGUAGE.
 */
package net.pritebex.wheelofmisfortune;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record SetLanguagePayload(String language) implements class_8710 {

    public static final class_8710.class_9154<SetLanguagePayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("wheelofmisfortune", "set_language"));

    /**
     * Encoding writes the language field with the string codec via the accessor, and decoding
     * passes the read string to the constructor.
     */
    public static final class_9139<class_9129, SetLanguagePayload> CODEC = class_9139.method_56434(
            class_9135.field_48554, SetLanguagePayload::language,
            SetLanguagePayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
