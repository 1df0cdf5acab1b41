/*
 * Holds one modifier id string under the path enable_modifier, exposing both the bare identifier
 * and the PACKET_ID built from it.
 */
package net.pritebex.wheelofmisfortune;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record EnableModifierPayload(String id) implements class_8710 {

    public static final class_2960 ID = class_2960.method_60655("wheelofmisfortune", "enable_modifier");
    public static final class_8710.class_9154<EnableModifierPayload> PACKET_ID = new class_8710.class_9154<>(ID);

    /**
     * The writer lambda puts the id on the buffer as a string and the reader lambda builds a new
     * payload from the next string read, so the encode and decode order must stay matched.
     */
    public static final class_9139<class_2540, EnableModifierPayload> CODEC =
            class_9139.method_56438(
                    (payload, buf) -> buf.method_10814(payload.id()),
                    buf -> new EnableModifierPayload(buf.method_19772())
            );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return PACKET_ID;
    }
}
