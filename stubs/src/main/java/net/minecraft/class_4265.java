// Stand-in for Minecraft's ElementListWidget: entries laid out one under another.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_4265<E extends class_4265.class_4266<E>> implements class_364, class_4068, class_6379 {
    private final List<E> entries = new ArrayList<>();
    private final int width, y, itemHeight;

    public class_4265(class_310 client, int width, int height, int y, int itemHeight) {
        this.width = width;
        this.y = y;
        this.itemHeight = itemHeight;
    }

    public int method_25321(E entry) {
        entries.add(entry);
        return entries.size() - 1;
    }

    /** No entry takes focus without keys or a mouse. */
    public E method_25336() { return null; }

    public class_364 method_25399() { return method_25336(); }

    public List<E> method_25396() { return entries; }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Lays out every entry, ignoring height and scrolling, and never passes hovered as true,
        // unlike Minecraft, which draws only the visible rows.
        for (int i = 0; i < entries.size(); i++) {
            E entry = entries.get(i);
            entry.middleX = width / 2;
            entry.middleY = y + 4 + i * itemHeight + itemHeight / 2;
            entry.method_25343(context, mouseX, mouseY, false, delta);
        }
    }

    public abstract static class class_4266<E extends class_4266<E>> implements class_364 {
        int middleX, middleY;

        public abstract List<? extends class_6379> method_37025();

        public abstract List<? extends class_364> method_25396();

        public abstract void method_25343(class_332 context, int mouseX, int mouseY, boolean hovered, float delta);

        public int method_73388() { return middleX; }

        public int method_73385() { return middleY; }
    }
}
