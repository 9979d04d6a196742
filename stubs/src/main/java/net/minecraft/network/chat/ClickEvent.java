package net.minecraft.network.chat;

import java.net.URI;

// Stand-in of the game (Minecraft): what a click on a text does.
public interface ClickEvent {
    record OpenUrl(URI uri) implements ClickEvent {
    }
}
