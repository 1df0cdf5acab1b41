/*
 * Field-less packet identified as restore_invert_mouse under the namespace wheel-of-misfortune.
 * Receivers must register that exact identifier, and the unit codec always yields the one shared
 * instance.
 */
package net.pritebex.wheelofmisfortune;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record RestoreInvertMousePayload() implements class_8710 {

    public static final class_8710.class_9154<RestoreInvertMousePayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("wheel-of-misfortune", "restore_invert_mouse"));

    public static final class_9139<class_9129, RestoreInvertMousePayload> CODEC = class_9139.method_56431(new RestoreInvertMousePayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
