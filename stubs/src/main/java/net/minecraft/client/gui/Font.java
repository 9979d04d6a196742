package net.minecraft.client.gui;

// Stand-in of the game (Minecraft): the font, six wide a character.
public class Font {
    public int width(String text) {
        return text.length() * 6;
    }
}
