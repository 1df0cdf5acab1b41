/*
 * Snapshots the client's language option and camera perspective in static fields and later puts
 * them back. saveCurrent must run first, or restore finds both fields null and makes only the
 * final options call.
 */
package net.pritebex.wheelofmisfortune;

import net.minecraft.class_310;
import net.minecraft.class_5498;

public class ClientRestoreState {

    private static String previousLanguage;
    private static class_5498 previousPerspective;

    public static void saveCurrent() {
        class_310 client = class_310.method_1551();
        previousLanguage = client.field_1690.field_1883;
        previousPerspective = client.field_1690.method_31044();
    }

    public static void restore() {
        class_310 client = class_310.method_1551();

        // Skipping an unchanged language avoids a resource reload. The saved values are never
        // cleared, so a second restore reapplies only the perspective.
        if (previousLanguage != null && !client.field_1690.field_1883.equals(previousLanguage)) {
            client.field_1690.field_1883 = previousLanguage;
            client.method_1526().method_4667(previousLanguage);
            client.method_1521();
        }

        if (previousPerspective != null) {
            client.field_1690.method_31043(previousPerspective);
        }

        client.field_1690.method_1640();
    }
}
