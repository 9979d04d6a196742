package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

// Stand-in of the game (Minecraft): the player on this client; a system message goes to its chat.
public class LocalPlayer {
    public void sendSystemMessage(Component message) {
        Minecraft.getInstance().gui.chat.add(message);
    }
}
