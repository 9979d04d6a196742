package net.mcreator.langswitch;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.minecraft.class_3675;

public class LangswitchFabric implements ClientModInitializer {

    public static final String MODID = "langswitch";

    private boolean toggleWasDown = false;

    @Override
    public void onInitializeClient() {
        KeyBindingHelper.registerKeyBinding(LangSwitch.openConfigKey);
        State.init();
        ClientTickEvents.END_CLIENT_TICK.register((ClientTickEvents.EndTick) this::onClientTick);
        ClientPlayConnectionEvents.JOIN.register((ClientPlayConnectionEvents.Join) (handler, sender, client) ->
                Support.showOnce(client));
    }

    private void onClientTick(net.minecraft.class_310 mc) {
        while (LangSwitch.openConfigKey.method_1436()) {
            if (mc.field_1755 == null) mc.method_1507(new LangSwitch.ConfigScreen(null));
        }
        // A toggleKey of zero or below skips the check.
        if (LangSwitch.Config.enabled && LangSwitch.Config.toggleKey > 0 && mc.method_22683() != null) {
            net.minecraft.class_1041 window = mc.method_22683();
            boolean ctrlDown = class_3675.method_15987(window, 341 /*GLFW CTRL_L*/) || class_3675.method_15987(window, 345 /*GLFW CTRL_R*/);
            boolean down = ctrlDown && class_3675.method_15987(window, LangSwitch.Config.toggleKey);
            // Edge-triggered: the language switches once when Ctrl plus the toggle key become
            // held, not on every tick they stay held.
            if (down && !toggleWasDown) LangSwitch.toggleLanguage();
            toggleWasDown = down;
        } else {
            // Clearing this while disabled or unbound stops a stale "down" from swallowing the
            // first press after re-enabling.
            toggleWasDown = false;
        }
    }
}
