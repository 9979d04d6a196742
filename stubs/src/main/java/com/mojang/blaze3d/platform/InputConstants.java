package com.mojang.blaze3d.platform;

import java.util.Locale;
import java.util.Map;

import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;

import org.lwjgl.glfw.GLFW;

// Stand-in of the game (Minecraft): key codes (GLFW's), their names and whether one is held.
public final class InputConstants {
    // Keys with a name; a letter or digit is its own GLFW code.
    private static final Map<String, Integer> NAMED = Map.ofEntries(
            Map.entry("ESCAPE", GLFW.GLFW_KEY_ESCAPE), Map.entry("ENTER", GLFW.GLFW_KEY_ENTER),
            Map.entry("KP_ENTER", GLFW.GLFW_KEY_KP_ENTER), Map.entry("SPACE", GLFW.GLFW_KEY_SPACE),
            Map.entry("TAB", GLFW.GLFW_KEY_TAB), Map.entry("BACKSPACE", GLFW.GLFW_KEY_BACKSPACE),
            Map.entry("LEFT_SHIFT", GLFW.GLFW_KEY_LEFT_SHIFT), Map.entry("RIGHT_SHIFT", GLFW.GLFW_KEY_RIGHT_SHIFT),
            Map.entry("LEFT_CONTROL", GLFW.GLFW_KEY_LEFT_CONTROL), Map.entry("RIGHT_CONTROL", GLFW.GLFW_KEY_RIGHT_CONTROL),
            Map.entry("LEFT_ALT", GLFW.GLFW_KEY_LEFT_ALT), Map.entry("RIGHT_ALT", GLFW.GLFW_KEY_RIGHT_ALT),
            Map.entry("LEFT_SUPER", GLFW.GLFW_KEY_LEFT_SUPER), Map.entry("RIGHT_SUPER", GLFW.GLFW_KEY_RIGHT_SUPER));

    private InputConstants() {}

    public static boolean isKeyDown(Window window, int key) {
        return window.heldKeys.contains(key);
    }

    public static Key getKey(KeyEvent event) {
        return new Key(event.key());
    }

    // The code of a key name (K, 7, ESCAPE, LEFT_SHIFT, ...), or -1 for none.
    public static int keyCode(String name) {
        String upper = name.toUpperCase(Locale.ROOT);
        boolean plain = upper.length() == 1 && Character.isLetterOrDigit(upper.charAt(0));
        return NAMED.getOrDefault(upper, plain ? upper.charAt(0) : -1);
    }

    public record Key(int value) {
        public Component getDisplayName() {
            return Component.literal(NAMED.entrySet().stream().filter(e -> e.getValue() == value)
                    .map(Map.Entry::getKey).findFirst().orElse(String.valueOf((char) value)));
        }
    }
}
