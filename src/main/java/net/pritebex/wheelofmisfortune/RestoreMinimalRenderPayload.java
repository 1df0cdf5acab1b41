/*
 * Marker packet with no fields, identified as restore_minimal_render under the namespace
 * wheelofmisfortune. Its codec encodes no bytes and hands back the single instance created here on
 * every decode.
 */
package net.pritebex.wheelofmisfortune;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record RestoreMinimalRenderPayload() implements class_8710 {

    public static final class_8710.class_9154<RestoreMinimalRenderPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("wheelofmisfortune", "restore_minimal_render"));

    public static final class_9139<class_9129, RestoreMinimalRenderPayload> CODEC =
            class_9139.method_56431(new RestoreMinimalRenderPayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
