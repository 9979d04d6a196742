package net.mcreator.langswitch;

import static net.mcreator.langswitch.Game.NEOFORGE;
import static net.mcreator.langswitch.Game.play;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NeoForgeTest {
    @TempDir
    Path dir;

    /**
     * The file the mod reads its settings from and saves them to, under the game directory's
     * config folder.
     */
    private Path settings() {
        return dir.resolve("config/langswitch/settings.json");
    }

    /**
     * A fresh temporary directory has no config folder, so the folders are made before the file is
     * written.
     */
    private void writeSettings(String json) throws Exception {
        Files.createDirectories(settings().getParent());
        Files.writeString(settings(), json);
    }

    @Test
    void modsListConfigOpensSettingsAndDoneSavesAndReturns() throws Exception {
        // Block 1 is after "mods", block 2 after Config and block 3 after Done. Returning to Mods
        // and the settings file now existing show that Done saved and went back.
        List<String> b = play(NEOFORGE, dir, "mods", "click Config", "click Done");
        assertTrue(b.get(1).contains("screen: Mods") && b.get(1).contains("[Config]"));
        assertTrue(b.get(2).contains("screen: LangSwitch Settings"));
        assertTrue(b.get(3).contains("screen: Mods"));
        assertTrue(Files.exists(settings()));
    }

    @Test
    void openKeyOpensSettingsOnlyWhenNoScreenIsOpen() throws Exception {
        // In block 4 the Mods screen is open, so J goes to that screen instead of clicking the key
        // mapping, and the settings stay closed.
        List<String> b = play(NEOFORGE, dir, "press J", "press ESCAPE", "mods", "press J");
        assertTrue(b.get(1).contains("screen: LangSwitch Settings"));
        assertTrue(b.get(2).contains("screen: none"));
        assertTrue(b.get(4).contains("screen: Mods"));
    }

    // Assigning the key with Ctrl held switches nothing; then there and back to the language used
    // before, with a screen open, and the options saved
    @Test
    void ctrlKeySwitchesToTargetAndBack() throws Exception {
        // The game starts in French, so French is the language the toggle returns to, not the
        // default en_us.
        Files.writeString(dir.resolve("options.txt"), "lang:fr_fr\n");
        // The first ctrl+K is taken by the key capture (block 3, still fr_fr). The second switches
        // to ja_jp while the settings screen stays open (block 4). The third switches back to
        // fr_fr (block 5).
        List<String> b = play(NEOFORGE, dir, "press J", "click Toggle", "press ctrl+K", "press ctrl+K", "press ctrl+K");
        assertTrue(b.get(3).contains("language: fr_fr") && b.get(3).contains("[Toggle: Ctrl+K]"));
        assertTrue(b.get(4).contains("language: ja_jp") && b.get(4).contains("screen: LangSwitch Settings"));
        assertTrue(b.get(5).contains("language: fr_fr"));
        // options.txt is written as "lang:CODE", so it must end on the language switched back to.
        assertEquals("lang:fr_fr\n", Files.readString(dir.resolve("options.txt")));
    }

    @Test
    void toggleRules() throws Exception {
        // unbound, off, target not installed: nothing
        assertTrue(play(NEOFORGE, dir, "press ctrl+K").get(1).contains("language: en_us"));
        // 75 is K's code: InputConstants.keyCode gives a letter its own character, and 'K' is 75.
        writeSettings("{\"enabled\": false, \"toggleKey\": 75}");
        assertTrue(play(NEOFORGE, dir, "press ctrl+K").get(1).contains("language: en_us"));
        // xx_xx is not an installed language, so the toggle has nowhere to go.
        writeSettings("{\"toggleKey\": 75, \"targetLanguage\": \"xx_xx\"}");
        assertTrue(play(NEOFORGE, dir, "press ctrl+K").get(1).contains("language: en_us"));
        // back from the target with no installed language before it: English
        writeSettings("{\"toggleKey\": 75, \"previousLanguage\": \"xx_xx\"}");
        // The game starts in ja_jp, the default target, so the key switches back. The stored
        // previous language xx_xx is not installed, so it falls to en_us.
        Files.writeString(dir.resolve("options.txt"), "lang:ja_jp\n");
        assertTrue(play(NEOFORGE, dir, "press ctrl+K").get(1).contains("language: en_us"));
    }

    @Test
    void keyCaptureIgnoresModifiersAndEscCancels() throws Exception {
        List<String> b = play(NEOFORGE, dir, "press J", "click Toggle", "press LEFT_SHIFT", "press ESCAPE",
                "click Toggle", "press K");
        assertTrue(b.get(1).contains("[Feature: ON]") && b.get(1).contains("Current: English (US)"));
        // Block 3 follows LEFT_SHIFT: the capture is still waiting, because a modifier alone is
        // not taken as the key.
        assertTrue(b.get(3).contains("[Press a key"));
        // Esc ends only the capture; the settings screen stays open and the key stays unset.
        assertTrue(b.get(4).contains("[Toggle: Not set]") && b.get(4).contains("screen: LangSwitch Settings"));
        // K is pressed here without Ctrl, yet the label shows Ctrl+K.
        assertTrue(b.get(6).contains("[Toggle: Ctrl+K]"));
        assertTrue(Files.readString(settings()).contains("\"toggleKey\": 75"));
    }

    @Test
    void pickerSortsFiltersAndPicks() throws Exception {
        // Each "type" replaces the box's whole text, so FRA and JA_JP are separate filters. Block
        // 5 is after Cancel and keeps the target ja_jp. Blocks 8 and 10 show the entries picked
        // with Enter and with a click.
        List<String> b = play(NEOFORGE, dir, "press J", "click Switch", "type FRA", "type JA_JP", "click Cancel",
                "click Switch", "type deu", "press ENTER", "click Switch", "click English");
        String all = b.get(2);
        // The full list is ordered by shown name: Deutsch, English, Français, 日本語.
        assertTrue(all.indexOf("Deutsch") < all.indexOf("English") && all.indexOf("English") < all.indexOf("Français")
                && all.indexOf("Français") < all.indexOf("日本語"));
        // The filter ignores case: upper-case FRA still matches French and leaves out German.
        assertTrue(b.get(3).contains("[fr_fr]") && !b.get(3).contains("[de_de]"));
        assertTrue(b.get(4).contains("[ja_jp]") && !b.get(4).contains("[en_us]"));
        assertTrue(b.get(5).contains("[Switch to: 日本語 (日本)]"));
        assertTrue(b.get(8).contains("[Switch to: Deutsch (Deutschland)]"));
        assertTrue(b.get(10).contains("[Switch to: English (US)]"));
        assertTrue(Files.readString(settings()).contains("\"en_us\""));
    }

    @Test
    void kofiOpensWithXdgOpenOrSaysOneLine() throws Exception {
        // A fake xdg-open, found on a PATH holding only this folder, writes its first argument to
        // the file "opened".
        Path bin = Files.createDirectories(dir.resolve("bin"));
        Path opened = dir.resolve("opened");
        Files.writeString(bin.resolve("xdg-open"), "#!/bin/sh\necho \"$1\" > " + opened + "\n");
        bin.resolve("xdg-open").toFile().setExecutable(true);
        play(NEOFORGE, dir, Map.of("PATH", bin.toString()), "press J", "click Ko-fi");
        // Polls up to 50 times 100 ms, five seconds in all, because the file may appear only after
        // play has returned.
        for (int i = 0; i < 50 && !Files.exists(opened); i++) Thread.sleep(100);
        assertEquals("https://tips.example/author\n", Files.readString(opened));

        // With PATH pointing at a folder that does not exist, no opener is found. The link must
        // then appear in exactly one [LangSwitch] line of the whole output, which is why the
        // blocks are joined.
        String out = String.join("", play(NEOFORGE, dir, Map.of("PATH", dir.resolve("none").toString()), "press J", "click Ko-fi"));
        assertEquals(1, out.lines().filter(l -> l.startsWith("[LangSwitch]") && l.contains("https://tips.example/author")).count());
    }

    @Test
    void brokenEmptyOrPartialSettingsKeepDefaults() throws Exception {
        // These are an empty file, broken JSON and a file with only toggleKey; each must leave
        // every other setting at its default.
        for (String json : new String[] {"", "{not json", "{\"toggleKey\": 75}"}) {
            writeSettings(json);
            String s = play(NEOFORGE, dir, "press J").get(1);
            assertTrue(s.contains("[Feature: ON]") && s.contains("[Switch to: 日本語 (日本)]"), json);
            // Only the third input contains 75, so only it shows a bound key.
            assertTrue(s.contains(json.contains("75") ? "[Toggle: Ctrl+K]" : "[Toggle: Not set]"), json);
        }
    }

    @Test
    void supportMessageOnlyOnFirstJoinEvenAfterRestart() throws Exception {
        List<String> b = play(NEOFORGE, dir, "join", "join");
        assertTrue(b.get(1).contains("chat: [LangSwitch] Thanks for using LangSwitch!"));
        assertFalse(b.get(2).contains("chat:"));
        // A new process in the same directory prints no greeting, so the mod keeps its shown-once
        // state on disk.
        assertFalse(play(NEOFORGE, dir, "join").get(1).contains("chat:"));
    }
}
