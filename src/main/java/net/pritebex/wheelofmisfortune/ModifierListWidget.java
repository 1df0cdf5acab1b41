/*
 * Scrolling list of one-button rows, one per challenge modifier. Each button shows the modifier's
 * translated name, sends a ChooseModifierPayload with its id when pressed, then clears the current
 * screen.
 */
package net.pritebex.wheelofmisfortune;

import java.util.List;

import net.pritebex.wheelofmisfortune.modifiers.ChallengeModifier;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_4265;
import net.minecraft.class_6379;

import org.jspecify.annotations.Nullable;

public class ModifierListWidget extends class_4265<ModifierListWidget.Entry> {

    public ModifierListWidget(class_310 client, int width, int height, int top, int bottom) {
        // List height is bottom minus top, and each row is 24 pixels tall. For example, top 40 and
        // bottom 200 give a 160-pixel list that holds six full rows.
        super(client, width, bottom - top, top, 24);
    }

    public void addModifier(ChallengeModifier modifier) {
        this.method_25321(new Entry(modifier));
    }

    @Nullable
    @Override
    public class_364 method_25399() {
        return super.method_25336();
    }

    /**
     * Each row wraps a single button, and both child lists below return that same button.
     */
    public class Entry extends class_4265.class_4266<Entry> {
        private final class_4185 button;

        public Entry(ChallengeModifier modifier) {
            // The label uses the translation key modifier.wheelofmisfortune. followed by the id,
            // so each id needs a matching language entry.
            this.button = class_4185.method_46430(
                    class_2561.method_43471("modifier.wheelofmisfortune." + modifier.id()),
                    btn -> {
                        ClientPlayNetworking.send(new ChooseModifierPayload(modifier.id()));
                        // Passing null closes the current screen once the choice has been sent.
                        class_310.method_1551().method_1507(null);
                    }
            ).method_46434(0, 0, 200, 20).method_46431();
        }

        @Override
        public List<? extends class_6379> method_37025() {
            return List.of(button);
        }

        @Override
        public List<? extends class_364> method_25396() {
            return List.of(button);
        }

        @Override
        public void method_25343(class_332 context, int mouseX, int mouseY, boolean hovered,
                           float deltaTicks) {
            // The button is 200 wide and 20 tall, so subtracting 100 and 10 centres it on the
            // point the two getters return. Its position is reset every frame before drawing.
            int buttonX = method_73388() - 100;
            int buttonY = method_73385() - 10;

            button.method_48229(buttonX, buttonY);
            button.method_25394(context, mouseX, mouseY, deltaTicks);
        }

    }
}
