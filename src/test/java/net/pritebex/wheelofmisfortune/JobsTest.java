/*
 * End-to-end checks of the mod through Launcher.run: each test feeds console commands as a script
 * and matches the printed output. JUnit gives each test its own temporary world folder, so several
 * run calls in one test share saved state; activeModifierIsSavedWithTheWorld relies on this across
 * separate launches. assertInOrder makes the checks order-sensitive, so an expected text that
 * appears only before an earlier one fails.
 */
package net.pritebex.wheelofmisfortune;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import launcher.Launcher;
import net.pritebex.wheelofmisfortune.modifiers.ModifierManager;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * The jobs as a player runs them: the launcher loads the mod, weaves its mixin and reads console
 * lines.
 */
class JobsTest {

    @TempDir
    Path world;

    private String run(String... lines) {
        // The lines are joined with newlines and end with one, so the last command is also read as
        // a complete line.
        return Launcher.run(world, String.join("\n", lines) + "\n");
    }

    /** Fails unless each text is printed after the one before it. */
    private static void assertInOrder(String out, String... texts) {
        // Each search starts where the previous match ended. For example, texts A then B in "BxA"
        // find A at 2 and move the cursor to 3, and then B is not found.
        int at = 0;
        for (String text : texts) {
            int found = out.indexOf(text, at);
            // The message carries the cursor position and the whole output, so a failure shows
            // what was printed.
            assertTrue(found >= 0, "missing after " + at + ": " + text + "\n" + out);
            at = found + text.length();
        }
    }

    @Test
    void joiningAWorldWithNoModifierOpensTheScreenWhichOnlyAButtonCloses() {
        // The press command takes tiny's index in getAllIds plus one, so the test follows whatever
        // order getAllIds gives.
        int tiny = new ArrayList<>(ModifierManager.getAllIds()).indexOf("tiny") + 1;
        // esc comes before the press so the test shows that the screen is still open after it.
        String out = run("screen", "esc", "status", "press " + tiny, "status");
        assertInOrder(out, "Player joined", "\"Tiny\" at 160,", "\"Select a modifier\" at 160,15",
                "screen ModifierSelectionScreen", "modifier: tiny,", "scale 0.5", "screen none");
        // The button labels must be translated: any raw key containing modifier.wheelofmisfortune
        // fails the test.
        assertTrue(out.contains("\"Minimal Render\"") && !out.contains("modifier.wheelofmisfortune"));
    }

    @Test
    void modifierCommandAppliesToEveryPlayerAndAnnouncesIt() {
        String out = run("join Alex", "/modifier giant", "status");
        assertInOrder(out, "[chat] Modifier applied: giant", "modifier: giant,", "Player: scale 2.0", "Alex: scale 2.0");
    }

    @Test
    void unknownModifierIsReportedAndChangesNothing() {
        String out = run("/modifier giant", "/modifier bogus", "status");
        assertInOrder(out, "[chat] Unknown modifier: bogus", "modifier: giant,", "scale 2.0");
    }

    @Test
    void modifierCommandNeedsPermissionLevelThree() {
        // At level 2 the command's requirement hides it, so the dispatcher reports it as unknown
        // and nothing is applied, which shows as "modifier: null".
        String out = run("level 2", "/modifier giant", "status", "level 3", "/modifier giant");
        assertInOrder(out, "[chat] Unknown or incomplete command", "modifier: null,", "Modifier applied: giant");
    }

    @Test
    void tabCompletesTheTenIds() {
        String out = run("tab /modifier ");
        // The suggestions are compared through toString, so they must come in getAllIds' order as
        // well as with the same ids.
        assertTrue(out.contains(new ArrayList<>(ModifierManager.getAllIds()).toString()), out);
        assertEquals(10, ModifierManager.getAllIds().size());
    }

    @Test
    void activeModifierIsSavedWithTheWorld() {
        // restart stays within one launch; the two run calls after it are separate launches over
        // the same world folder.
        assertInOrder(run("/modifier double_tickrate", "restart", "status"),
                "Stopped", "Player joined", "modifier: double_tickrate,", "tick rate: 40.0");
        // A new launch: the stored modifier is enabled again and the joining client gets its part
        assertInOrder(run("/modifier invert_mouse", "quit"), "Modifier applied: invert_mouse");
        // "screen none" shows that, with a saved modifier, the join handler syncs it instead of
        // opening the selection screen.
        assertInOrder(run("status"), "modifier: invert_mouse,", "invert mouse true", "screen none");
    }

    @ParameterizedTest
    @CsvSource({
            "giant, scale 2.0, scale 1.0",
            "tiny, scale 0.5, scale 1.0",
            "double_tickrate, tick rate: 40.0, tick rate: 20.0",
            // The set payload comes twice; the restore still gives back the player's own perspective
            "third_person, perspective field_26665, perspective field_26664",
            "invert_mouse, invert mouse true, invert mouse false",
            "minimal_render, render distance 2, render distance 12",
    })
    void modifierTakesEffectAndNothingUndoesIt(String id, String on, String off) {
        // The nothing modifier is what turns the previous one off here, and the second status must
        // show the off value.
        String out = run("/modifier " + id, "status", "/modifier nothing", "status");
        assertInOrder(out, "modifier: " + id + ",", on, "modifier: nothing,", off);
    }

    @Test
    void hotbarOnlyDropsTheMainInventoryAndKeepsItLocked() {
        // Slot 9 starts with 2 dirt, which is dropped as an item entity and replaced by a barrier;
        // drop 10 leaves that barrier in place, and the apple given to slot 11 is dropped by the
        // tick.
        String out = run("give 0 stone", "give 9 dirt 2", "/modifier hotbar_only", "status",
                "give 1 barrier", "drop 10", "give 11 apple", "tick", "status", "/modifier nothing", "status");
        assertInOrder(out, "slots: 0=1 stone 9=1 barrier 10=1 barrier", "item entities: [2 dirt]",
                "slots: 0=1 stone 9=1 barrier 10=1 barrier 11=1 barrier", "item entities: [2 dirt, 1 apple]",
                "slots: 0=1 stone\n");
    }

    @Test
    void randomLanguageIsPickedOnceForTheWorld() {
        String out = run("/modifier random_language", "status", "/modifier nothing", "status",
                "/modifier random_language", "status");
        // This takes the stored language from the first status and the client language printed
        // three lines later, which must be the same code.
        Matcher stored = Pattern.compile("stored language: (\\w+).*\n.*\n.*\nclient: language (\\w+)").matcher(out);
        assertTrue(stored.find(), out);
        String language = stored.group(1);
        assertEquals(language, stored.group(2));
        // After nothing, the client is back on en_us while the world keeps the pick; the second
        // activation reuses that stored code instead of drawing again.
        assertInOrder(out, "modifier: nothing, stored language: " + language, "client: language en_us",
                "modifier: random_language, stored language: " + language, "client: language " + language);
    }

    @Test
    void noSprintBlocksStartingASprintButNeverStopping() {
        // The first sprint starts before no_sprint is active and walk then stops it; the next
        // sprint is refused until nothing lifts the flag.
        String out = run("sprint", "/modifier no_sprint", "walk", "status", "sprint", "status",
                "/modifier nothing", "sprint", "status");
        assertInOrder(out, "no sprint true, sprinting false", "no sprint true, sprinting false",
                "no sprint false, sprinting true");
    }
}
