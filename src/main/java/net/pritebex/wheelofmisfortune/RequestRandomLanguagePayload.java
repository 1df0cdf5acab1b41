/*
 * Field-less request identified by wheelofmisfortune and request_random_language. Its meaning
 * rests entirely on the ID, and its unit codec writes nothing and reads back the single instance
 * created at class load.
 */
package net.pritebex.wheelofmisfortune;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record RequestRandomLanguagePayload() implements class_8710 {

    public static final class_8710.class_9154<RequestRandomLanguagePayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("wheelofmisfortune", "request_random_language"));

    public static final class_9139<class_9129, RequestRandomLanguagePayload> CODEC =
            class_9139.method_56431(new RequestRandomLanguagePayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
