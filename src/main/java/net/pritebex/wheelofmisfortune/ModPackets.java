/*
 * Holds a shared identifier constant with namespace wheel-of-misfortune and path set_language.
 */
package net.pritebex.wheelofmisfortune;

import net.minecraft.class_2960;

public class ModPackets {
    public static final class_2960 SET_LANGUAGE = class_2960.method_60655("wheel-of-misfortune", "set_language");
}
