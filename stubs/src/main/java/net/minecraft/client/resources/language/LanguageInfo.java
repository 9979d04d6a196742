package net.minecraft.client.resources.language;

import net.minecraft.network.chat.Component;

// Stand-in of the game (Minecraft): an installed language's name and region.
public record LanguageInfo(String name, String region) {
    public Component toComponent() {
        return Component.literal(name + " (" + region + ")");
    }
}
