// Stand-in for Minecraft's Screen: a title and its widgets, in a 320 x 240 window.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 implements class_364, class_4068 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected int field_22789;
    protected int field_22790;
    protected class_327 field_22793;
    private final List<class_364> children = new ArrayList<>();

    protected class_437(class_2561 title) { field_22785 = title; }

    public void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        field_22793 = new class_327();
        children.clear();
        method_25426();
    }

    protected void method_25426() {}

    protected <T extends class_364 & class_4068 & class_6379> T method_37063(T child) {
        children.add(child);
        return child;
    }

    /** Focus matters only to keys and the mouse, which the stand-in has not. */
    protected void method_48265(class_364 element) {}

    public List<class_364> method_25396() { return children; }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Only the widgets are drawn, in the order added, with no background; each child can be
        // cast because method_37063 accepts only drawables.
        for (class_364 child : children) ((class_4068) child).method_25394(context, mouseX, mouseY, delta);
    }

    public boolean method_25422() { return true; }

    public void method_25419() { field_22787.method_1507(null); }
}
