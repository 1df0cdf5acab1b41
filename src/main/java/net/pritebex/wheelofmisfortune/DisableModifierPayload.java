/*
 * Carries one modifier id string, keeping the raw identifier ID public next to the PACKET_ID that
 * wraps it.
 */
package net.pritebex.wheelofmisfortune;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record DisableModifierPayload(String id) implements class_8710 {

    public static final class_2960 ID = class_2960.method_60655("wheelofmisfortune", "disable_modifier");
    public static final class_8710.class_9154<DisableModifierPayload> PACKET_ID = new class_8710.class_9154<>(ID);

    /**
     * The codec is written by hand: the first lambda writes the id string to the buffer and the
     * second reads one string back, so both sides must keep this single-field layout.
     */
    public static final class_9139<class_2540, DisableModifierPayload> CODEC =
            class_9139.method_56438(
                    (payload, buf) -> buf.method_10814(payload.id()),
                    buf -> new DisableModifierPayload(buf.method_19772())
            );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return PACKET_ID;
    }
}
