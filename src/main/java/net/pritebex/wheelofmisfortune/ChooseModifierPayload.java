/*
 * Carries one modifier id string. ModifierListWidget sends it when a player presses a modifier's
 * button, and the receiver tells it apart from other packets only by ID.
 */
package net.pritebex.wheelofmisfortune;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record ChooseModifierPayload(String modifierId) implements class_8710 {

    public static final class_8710.class_9154<ChooseModifierPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("wheelofmisfortune", "choose_modifier"));

    /**
     * Encoding reads modifierId through the accessor and writes it with the string codec. Decoding
     * passes the string it reads straight into the constructor.
     */
    public static final class_9139<class_9129, ChooseModifierPayload> CODEC = class_9139.method_56434(
            class_9135.field_48554, ChooseModifierPayload::modifierId,
            ChooseModifierPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
