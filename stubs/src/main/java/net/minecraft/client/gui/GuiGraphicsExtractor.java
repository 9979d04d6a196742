package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.components.Renderable;
import net.minecraft.network.chat.Component;

// Stand-in of the game (Minecraft): a renderer is not rebuilt; each text drawn is kept, with the widget
// that drew it, for the console to print and to click.
public class GuiGraphicsExtractor {
    public record Drawn(int y, int x, String text, Renderable owner) {
    }

    public final List<Drawn> drawn = new ArrayList<>();
    public Renderable owner;

    public void text(Font font, String text, int x, int y, int color, boolean shadow) {
        // "§" and the character after it set a colour, which is not drawn as text
        drawn.add(new Drawn(y, x, text.replaceAll("§.", ""), owner));
    }

    public void centeredText(Font font, Component text, int x, int y, int color) {
        String s = text.getString();
        text(font, s, x - font.width(s) / 2, y, color, false);
    }
}
