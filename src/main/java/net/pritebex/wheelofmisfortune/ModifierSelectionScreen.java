/*
 * Shows a list of modifiers the player must pick from. Initialisation fills a ModifierListWidget
 * from ModifierManager.getAll, rendering draws the title above it, and both close hooks are
 * overridden so the only way out is a row's button.
 */
package net.pritebex.wheelofmisfortune;

import net.pritebex.wheelofmisfortune.modifiers.ChallengeModifier;
import net.pritebex.wheelofmisfortune.modifiers.ModifierManager;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

public class ModifierSelectionScreen extends class_437 {

    private ModifierListWidget list;

    public ModifierSelectionScreen() {
        super(class_2561.method_43471("screen.wheelofmisfortune.select_modifier"));
    }

    @Override
    protected void method_25426() {
        // The list spans from y 40 to 40 pixels above the bottom edge; on a screen 240 pixels tall
        // that is 40 to 200.
        int top = 40;
        int bottom = this.field_22790 - 40;

        list = new ModifierListWidget(this.field_22787, this.field_22789, this.field_22790, top, bottom);

        for (ChallengeModifier modifier : ModifierManager.getAll()) {
            list.addModifier(modifier);
        }

        // The list is added as a child and given the initial focus.
        this.method_37063(list);
        this.method_48265(list);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        // Draws the title centred horizontally at y 15, in the margin above the list, in opaque
        // white.
        context.method_27534(
                this.field_22793,
                this.field_22785,
                this.field_22789 / 2,
                15,
                0xFFFFFFFF
        );
    }

    /**
     * Returning false is one guard, and the empty override below is the other.
     */
    @Override
    public boolean method_25422() {
        return false;
    }

    // The screen cannot be closed until a modifier is chosen
    @Override
    public void method_25419() {
    }

}
