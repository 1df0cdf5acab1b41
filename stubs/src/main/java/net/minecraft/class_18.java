// Stand-in for Minecraft's PersistentState: a saved state that is written back when dirty.
package net.minecraft;

public abstract class class_18 {
    boolean dirty;

    public void method_80() { dirty = true; }
}
