package net.minecraft;

// Stand-in of the game (Minecraft): text colours.
public enum ChatFormatting {
    YELLOW, AQUA, WHITE
}
