// Stand-in for Minecraft's PacketCodecs: the string codec.
package net.minecraft;

public class class_9135 {
    public static final class_9139<class_2540, String> field_48554 =
            class_9139.method_56438((s, buf) -> buf.method_10814(s), class_2540::method_19772);
}
