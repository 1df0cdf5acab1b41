// Stand-in for Minecraft's GameOptions: language, perspective, invert mouse and render distance.
package net.minecraft;

public class class_315 {
    public String field_1883 = "en_us";
    private class_5498 perspective = class_5498.field_26664;
    private final class_7172<Boolean> invertYMouse = new class_7172<>(false);
    private final class_7172<Integer> viewDistance = new class_7172<>(12);

    public class_5498 method_31044() { return perspective; }

    public void method_31043(class_5498 perspective) { this.perspective = perspective; }

    public class_7172<Boolean> method_42438() { return invertYMouse; }

    public class_7172<Integer> method_42503() { return viewDistance; }

    /** Writes options.txt in the game; the stand-in keeps its options in memory. */
    public void method_1640() {}
}
