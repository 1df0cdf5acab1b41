// Stand-in for Minecraft's Entity: its world and whether it sprints.
package net.minecraft;

public class class_1297 {
    public class_3218 world;
    protected boolean sprinting;

    public boolean method_5624() { return sprinting; }

    public void method_31472() {
        if (world != null) world.entities.remove(this);
    }
}
