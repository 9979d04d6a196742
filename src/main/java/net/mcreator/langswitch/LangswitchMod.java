/*
 * Mod entry point. Its constructor registers a config screen factory, so the mod list's Config
 * button opens LangSwitch.ConfigScreen with the list as its parent, and closing the settings
 * returns there.
 */
package net.mcreator.langswitch;

import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("langswitch")
public class LangswitchMod {
    // Logger for the mod
    public static final Logger LOGGER = LogManager.getLogger(LangswitchMod.class);
    // モッドID
    public static final String MODID = "langswitch";

    public LangswitchMod(ModContainer modContainer) {
        // 「Config」ボタン（IConfigScreenFactory）を登録すると、MOD一覧からゲーム内の設定画面を開ける。
        modContainer.registerExtensionPoint(
                IConfigScreenFactory.class,
                (mc, parent) -> new LangSwitch.ConfigScreen(parent));
    }
}
