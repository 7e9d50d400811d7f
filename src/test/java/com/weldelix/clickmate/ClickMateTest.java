/*
 * Runs each scenario in a fresh JVM of the stub game, which loads the mod found on the class path,
 * and compares every line it prints. run optionally writes config/clickmate.json into the
 * temporary game folder, then feeds commands on standard input; overlay messages and per-tick
 * click counts come back as the lines. config reads back the file the mod left there, and a second
 * run in the same test sees that file.
 */
package com.weldelix.clickmate;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClickMateTest {
    static final String ON = "ClickMate on, left click", NONE = "left 0, right 0", LEFT = "left 1, right 0";
    static final String DEFAULTS = "{\n  \"cps\": 20.0,\n  \"useRightClick\": false\n}";

    @TempDir
    Path gameDir;

    List<String> run(String json, String... lines) throws Exception {
        if (json != null) {
            Files.writeString(Files.createDirectories(gameDir.resolve("config")).resolve("clickmate.json"), json);
        }
        Process game = new ProcessBuilder(ProcessHandle.current().info().command().get(), "-cp",
                System.getProperty("java.class.path"), "-DgameDir=" + gameDir, "net.minecraft.client.main.Main").start();
        // Closing standard input ends the stub's read loop, so the child exits and reading its
        // output to the end returns.
        game.outputWriter().append(String.join("\n", lines)).close();
        return game.inputReader().lines().toList();
    }

    String config() throws Exception {
        return Files.readString(gameDir.resolve("config/clickmate.json"));
    }

    @Test
    void loadingRegistersBothHotkeys() throws Exception {
        // Turning on with 295 and then switching with 296 leaves the one tick clicking the right
        // button only.
        assertEquals(List.of(ON, "ClickMate on, right click", "left 0, right 1"),
                run(null, "join", "key 295", "key 296", "tick 1"));
    }

    @Test
    void toggleShowsStateAndIsSilentWithoutPlayer() throws Exception {
        // Before join the press turns the state on silently and the tick clicks nothing; after
        // join both presses are consumed in one tick, reporting off then on before that tick
        // clicks.
        assertEquals(List.of(NONE, "ClickMate off, left click", ON, LEFT),
                run(null, "key 295", "tick 1", "join", "key 295", "key 295", "tick 1"));
    }

    @Test
    void switchNamesRightButtonAndSavesIt() throws Exception {
        assertEquals(List.of("ClickMate off, right click", NONE), run(null, "join", "key 296", "tick 1"));
        // The switch is stored: the file is the defaults with useRightClick set to true.
        assertEquals(DEFAULTS.replace("false", "true"), config());
    }

    @Test
    void clicksOncePerTickAtDefaultRate() throws Exception {
        // At the default 20.0, each tick gives exactly one left click.
        assertEquals(List.of(ON, LEFT, LEFT), run(null, "join", "key 295", "tick 2"));
    }

    @Test
    void settingsAreWrittenWithDefaultsThenReadBack() throws Exception {
        // The first run starts with no file and leaves the defaults on disk; the second replaces
        // them with cps 5 and right click.
        run(null, "tick 1");
        assertEquals(DEFAULTS, config());
        // At 5 per second, a click needs four ticks, so three empty ticks come before one right
        // click.
        assertEquals(List.of("ClickMate on, right click", NONE, NONE, NONE, "left 0, right 1"),
                run("{\"cps\": 5, \"useRightClick\": true}", "join", "key 295", "tick 4"));
    }

    @Test
    void noClicksWhileScreenOpen() throws Exception {
        assertEquals(List.of(ON, NONE, LEFT), run(null, "join", "key 295", "open", "tick 1", "close", "tick 1"));
    }

    @Test
    void fractionalRateResumesWithoutBurst() throws Exception {
        assertEquals(List.of(ON, NONE, LEFT),
                run("{\"cps\": 5}", "join", "key 295", "tick 2", "key 295", "tick 9", "key 295", "tick 2").subList(13, 16));
    }

    @Test
    void rateClampsWithoutRewritingStoredValue() throws Exception {
        // A stored 250 yields five clicks in one tick, yet the file keeps 250.0 rather than the
        // capped rate.
        assertEquals(List.of(ON, "left 5, right 0"), run("{\"cps\": 250}", "join", "key 295", "tick 1"));
        assertEquals(DEFAULTS.replace("20.0", "250.0"), config());
    }

    @Test
    void emptyOrMalformedFileKeepsDefaultsAndIsRewritten() throws Exception {
        // An empty file and a cut-off object both fall back to the defaults, which are then
        // written over them.
        for (String json : List.of("", "{\"cps\": ")) {
            run(json, "tick 1");
            assertEquals(DEFAULTS, config());
        }
    }
}
