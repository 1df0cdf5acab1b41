/*
 * Empty packet named set_no_sprint under wheel-of-misfortune. Only its ID carries meaning, and its
 * codec returns the single shared instance on every decode.
 */
package net.pritebex.wheelofmisfortune;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record SetNoSprintPayload() implements class_8710 {

    public static final class_8710.class_9154<SetNoSprintPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("wheel-of-misfortune", "set_no_sprint"));

    public static final class_9139<class_9129, SetNoSprintPayload> CODEC = class_9139.method_56431(new SetNoSprintPayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
