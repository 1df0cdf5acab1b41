// Stand-in for Minecraft's EntityAttributes: the scale attribute.
package net.minecraft;

public class class_5134 {
    public static final class_2960 field_47760 = class_2960.method_60655("minecraft", "scale");
}
