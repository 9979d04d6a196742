/*
 * Registers the config key binding, initializes State and hooks client ticks and server joins,
 * where Support.showOnce runs. Each tick opens the config screen on its key and toggles the
 * language when Ctrl plus the configured key is first pressed, with the held state carried between
 * ticks in toggleWasDown.
 */
package net.mcreator.langswitch;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.platform.Window;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.minecraft.client.Minecraft;

import org.lwjgl.glfw.GLFW;

public class LangswitchFabric implements ClientModInitializer {

    public static final String MODID = "langswitch";

    /**
     * True while the Ctrl combination was held on the previous tick, so holding it toggles only
     * once.
     */
    private boolean toggleWasDown = false;

    @Override
    public void onInitializeClient() {
        KeyBindingHelper.registerKeyBinding(LangSwitch.openConfigKey);
        State.init();
        ClientTickEvents.END_CLIENT_TICK.register(this::onClientTick);
        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) ->
                Support.showOnce(client));
    }

    private void onClientTick(Minecraft mc) {
        if (LangSwitch.toggleKeyJustAssigned) {
            LangSwitch.toggleKeyJustAssigned = false;
            // Treats the key just assigned as already held, so the press that set it does not
            // toggle at once.
            toggleWasDown = true;
        }
        // Drains every queued click; the screen opens only when none is shown.
        while (LangSwitch.openConfigKey.consumeClick()) {
            if (mc.gui.screen() == null) mc.gui.setScreen(new LangSwitch.ConfigScreen(null));
        }
        if (LangSwitch.Config.enabled && LangSwitch.Config.toggleKey > 0 && mc.getWindow() != null) {
            Window window = mc.getWindow();
            boolean ctrlDown = InputConstants.isKeyDown(window, GLFW.GLFW_KEY_LEFT_CONTROL) || InputConstants.isKeyDown(window, GLFW.GLFW_KEY_RIGHT_CONTROL);
            boolean down = ctrlDown && InputConstants.isKeyDown(window, LangSwitch.Config.toggleKey);
            // Fires on the rising edge only: held across three ticks gives down true, true, true
            // but one toggle.
            if (down && !toggleWasDown) LangSwitch.toggleLanguage();
            toggleWasDown = down;
        } else {
            // Clears the held state while disabled or unset, so a later enable starts fresh.
            toggleWasDown = false;
        }
    }
}
