/*
 * Holds two nullable strings, the active modifier id and a chosen language, and defines how they
 * are saved and loaded through a Codec. A null field is written as a missing key, and a missing
 * key is read back as null, so the no-value case survives a save and load. get fetches the
 * instance through TYPE, and both setters call the inherited method_80 right after assigning.
 */
package net.pritebex.wheelofmisfortune.modifiers;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.class_10741;
import net.minecraft.class_18;
import net.minecraft.class_4284;
import net.minecraft.server.MinecraftServer;

public class WorldModifierState extends class_18 {

    /**
     * Null means no modifier is stored as active. ModifierManager reads and writes this field only
     * through getActive and setActive.
     */
    private String activeId;
    /**
     * Null means no language has been chosen yet, and RandomLanguageModifier then requests one
     * instead of broadcasting.
     */
    private String selectedLanguage;

    /**
     * For example, activeId "tiny" with no language saves only the "active" key, and reading that
     * back gives activeId "tiny" and selectedLanguage null.
     */
    private static final Codec<WorldModifierState> CODEC =
            RecordCodecBuilder.create(instance ->
                    instance.group(
                            // ✅ Save activeId as Optional<String>
                            Codec.STRING.optionalFieldOf("active")
                                    .forGetter(state ->
                                            Optional.ofNullable(state.activeId)),

                            // ✅ Save language as Optional<String>
                            Codec.STRING.optionalFieldOf("language")
                                    .forGetter(state ->
                                            Optional.ofNullable(state.selectedLanguage))
                    ).apply(instance, (active, language) -> {

                        // The fields are private and have no constructor parameters, so the
                        // decoded values are assigned directly on a fresh instance.
                        WorldModifierState state = new WorldModifierState();

                        // ✅ Restore from Optional
                        state.activeId = active.orElse(null);
                        state.selectedLanguage = language.orElse(null);

                        return state;
                    })
            );

    /**
     * WorldModifierState::new gives a state with both fields null, and CODEC handles the stored
     * form under the name "wheel_of_misfortune_state".
     */
    public static final class_10741<WorldModifierState> TYPE =
            new class_10741<>(
                    "wheel_of_misfortune_state",
                    WorldModifierState::new,
                    CODEC,
                    class_4284.field_19212
            );

    /**
     * ModifierManager and RandomLanguageModifier both reach the stored fields only through this
     * method.
     */
    public static WorldModifierState get(MinecraftServer server) {
        return server
                .method_30002()
                .method_17983()
                .method_17924(TYPE);
    }

    public void setActive(String id) {
        this.activeId = id;
        // method_80 follows every assignment, so both setters must keep calling it after changing
        // a field.
        method_80();
    }

    public String getActive() {
        return activeId;
    }

    public void setLanguage(String lang) {
        this.selectedLanguage = lang;
        method_80();
    }

    public String getLanguage() {
        return selectedLanguage;
    }
}
