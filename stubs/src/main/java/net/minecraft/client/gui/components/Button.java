package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

// Stand-in of the game (Minecraft): a button, drawn as [label] with its tooltip beside it.
public class Button implements Renderable {
    private final OnPress onPress;
    private final Tooltip tooltip;
    private final int x, y, width, height;
    private Component message;

    private Button(Builder b) {
        onPress = b.onPress;
        tooltip = b.tooltip;
        x = b.x;
        y = b.y;
        width = b.width;
        height = b.height;
        message = b.message;
    }

    public static Builder builder(Component message, OnPress onPress) {
        Builder b = new Builder();
        b.message = message;
        b.onPress = onPress;
        return b;
    }

    public void setMessage(Component message) {
        this.message = message;
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor g, int mouseX, int mouseY, float partialTick) {
        Font font = Minecraft.getInstance().font;
        g.centeredText(font, Component.literal("[" + message.getString() + "]"), x + width / 2, y + (height - 8) / 2, 0xFFFFFFFF);
        if (tooltip != null) g.text(font, "(" + tooltip.message().getString() + ")", x + width + 4, y + (height - 8) / 2, 0xFFA0A0A0, false);
    }

    @Override
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        // This stub presses on any click, ignoring where it lands, which mouse button was used and
        // whether the button is active. The game's button checks those first.
        onPress.onPress(this);
        return true;
    }

    public interface OnPress {
        void onPress(Button button);
    }

    public static class Builder {
        private Component message;
        private OnPress onPress;
        private Tooltip tooltip;
        /**
         * Sizes start at zero here, whereas the game's builder defaults to 150 by 20.
         */
        private int x, y, width, height;

        public Builder bounds(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder tooltip(Tooltip tooltip) {
            this.tooltip = tooltip;
            return this;
        }

        public Button build() {
            return new Button(this);
        }
    }
}
