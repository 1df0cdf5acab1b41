/*
 * Field-less packet identified as set_third_person under the namespace wheelofmisfortune. Its
 * codec is built around one instance created here and returns it on every decode.
 */
package net.pritebex.wheelofmisfortune;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record SetThirdPersonPayload() implements class_8710 {

    public static final class_8710.class_9154<SetThirdPersonPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("wheelofmisfortune", "set_third_person"));

    public static final class_9139<class_9129, SetThirdPersonPayload> CODEC =
            class_9139.method_56431(new SetThirdPersonPayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
