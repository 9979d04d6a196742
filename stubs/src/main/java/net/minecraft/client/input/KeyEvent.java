package net.minecraft.client.input;

// Stand-in of the game (Minecraft): a key press.
public record KeyEvent(int key, int scancode, int modifiers) {
}
