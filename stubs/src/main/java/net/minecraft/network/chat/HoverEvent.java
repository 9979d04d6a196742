package net.minecraft.network.chat;

// Stand-in of the game (Minecraft): what hovering over a text shows.
public interface HoverEvent {
    record ShowText(Component value) implements HoverEvent {
    }
}
