package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

// Stand-in of the game (Minecraft): a text box, drawn as "> text", or "> hint" while empty.
public class EditBox implements Renderable {
    private final Font font;
    private final int x, y;
    private String value = "";
    private Component hint = Component.empty();
    private Consumer<String> responder = v -> {};

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        this.font = font;
        this.x = x;
        this.y = y;
    }

    public void setHint(Component hint) {
        this.hint = hint;
    }

    public void setResponder(Consumer<String> responder) {
        this.responder = responder;
    }

    public void setValue(String value) {
        // The game's box cuts the text to its maximum length, 32 by default; this stub keeps any
        // length.
        this.value = value;
        responder.accept(value);
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor g, int mouseX, int mouseY, float partialTick) {
        g.text(font, "> " + (value.isEmpty() ? hint.getString() : value), x + 4, y + 6, 0xFFE0E0E0, true);
    }
}
