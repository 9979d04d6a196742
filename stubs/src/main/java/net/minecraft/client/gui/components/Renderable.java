package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.MouseButtonEvent;

// Stand-in of the game (Minecraft): what a screen draws and what a click reaches.
public interface Renderable {
    void extractRenderState(GuiGraphicsExtractor g, int mouseX, int mouseY, float partialTick);

    default boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        return false;
    }
}
