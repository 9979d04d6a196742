package net.mcreator.langswitch;

import static net.mcreator.langswitch.Game.FABRIC;
import static net.mcreator.langswitch.Game.play;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FabricTest {
    @TempDir
    Path dir;

    // The open key, the toggle and the join message through LangswitchFabric's tick and join handlers
    @Test
    void entryOpensSettingsTogglesAndGreetsOnce() throws Exception {
        // Block i is what printed after command i. Command 1 opens the settings. Command 3 shows
        // that J does nothing while the picker is open. Command 6 binds Ctrl+K without switching.
        // Commands 8 and 9 switch to ja_jp and back to en_us.
        List<String> b = play(FABRIC, dir, "press J", "click Switch", "press J", "press ESCAPE", "click Toggle",
                "press ctrl+K", "press ESCAPE", "press ctrl+K", "press ctrl+K", "join", "join");
        assertTrue(b.get(6).contains("language: en_us") && b.get(6).contains("[Toggle: Ctrl+K]"));
        assertTrue(b.get(1).contains("screen: LangSwitch Settings"));
        assertTrue(b.get(3).contains("screen: Choose Language"));
        assertTrue(b.get(8).contains("language: ja_jp") && b.get(8).contains("screen: none"));
        assertTrue(b.get(9).contains("language: en_us"));
        assertTrue(b.get(10).contains("chat: [LangSwitch]"));
        assertFalse(b.get(11).contains("chat:"));
    }
}
