// Stand-in for Minecraft's PlayerInventory: slots 0-8 hotbar, 9-35 main.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    private final class_1799[] slots = new class_1799[36];

    public class_1661() { Arrays.fill(slots, class_1799.field_8037); }

    /**
     * Slots over 35 throw, unlike Minecraft.
     */
    public class_1799 method_5438(int slot) { return slots[slot]; }

    public void method_5447(int slot, class_1799 stack) { slots[slot] = stack; }
}
