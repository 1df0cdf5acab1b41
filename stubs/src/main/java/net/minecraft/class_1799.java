// Stand-in for Minecraft's ItemStack: an item and a count.
package net.minecraft;

import java.util.Objects;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    private final class_1792 item;
    private final int count;

    public class_1799(class_1792 item) { this(item, 1); }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() { return item == null || count <= 0; }

    /**
     * Copies even an empty stack, where Minecraft returns EMPTY for one.
     */
    public class_1799 method_7972() { return new class_1799(item, count); }

    public boolean method_31574(class_1792 item) { return Objects.equals(this.item, item); }

    @Override
    public String toString() { return method_7960() ? "empty" : count + " " + item.name(); }
}
