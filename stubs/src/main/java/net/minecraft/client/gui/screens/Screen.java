package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;

import org.lwjgl.glfw.GLFW;

// Stand-in of the game (Minecraft): a screen with its widgets; Esc closes it.
public abstract class Screen {
    public final Component title;
    // the widget that typed text goes to
    public Renderable focused;
    protected Minecraft minecraft;
    protected Font font;
    protected int width, height;
    private final List<Renderable> renderables = new ArrayList<>();

    protected Screen(Component title) {
        this.title = title;
    }

    // Builds the screen anew for the window's size.
    public final void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.font = minecraft.font;
        this.width = width;
        this.height = height;
        renderables.clear();
        focused = null;
        init();
    }

    protected void init() {
    }

    protected <T extends Renderable> T addRenderableWidget(T widget) {
        renderables.add(widget);
        return widget;
    }

    protected void setInitialFocus(Renderable widget) {
        focused = widget;
    }

    public boolean keyPressed(KeyEvent event) {
        // Esc always closes here. The game's screen first asks shouldCloseOnEsc() and also moves
        // focus with Tab and the arrow keys.
        if (event.key() == GLFW.GLFW_KEY_ESCAPE) {
            onClose();
            return true;
        }
        return false;
    }

    public void extractRenderState(GuiGraphicsExtractor g, int mouseX, int mouseY, float partialTick) {
        for (Renderable widget : renderables) {
            g.owner = widget;
            widget.extractRenderState(g, mouseX, mouseY, partialTick);
        }
        g.owner = null;
    }

    public void onClose() {
        // This stub closes through Gui, whereas the game calls setScreen(null) on Minecraft.
        minecraft.gui.setScreen(null);
    }

    public boolean isPauseScreen() {
        return true;
    }
}
