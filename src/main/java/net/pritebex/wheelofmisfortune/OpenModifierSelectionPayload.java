/*
 * Empty signal packet asking the receiver to open the modifier selection. It has no fields, so its
 * codec is built around the one instance created here and decodes to it every time.
 */
package net.pritebex.wheelofmisfortune;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record OpenModifierSelectionPayload() implements class_8710 {

    public static final class_8710.class_9154<OpenModifierSelectionPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("wheelofmisfortune", "open_modifier_selection"));

    public static final class_9139<class_9129, OpenModifierSelectionPayload> CODEC =
            class_9139.method_56431(new OpenModifierSelectionPayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
