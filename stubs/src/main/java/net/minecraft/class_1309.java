// Stand-in for Minecraft's LivingEntity: attributes (scale, base 1.0) and setSprinting.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    private final Map<class_2960, class_1324> attributes = new HashMap<>(Map.of(class_5134.field_47760, new class_1324(1.0)));

    /**
     * Unlike Minecraft, adds no sprint speed modifier.
     */
    public void method_5728(boolean sprinting) { this.sprinting = sprinting; }

    public class_1324 method_5996(class_2960 attribute) { return attributes.get(attribute); }
}
