package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

// Stand-in of the game (Minecraft): a list of rows, one under the other, centred, from its top down.
public abstract class ObjectSelectionList<E extends ObjectSelectionList.Entry<E>> implements Renderable {
    protected int width;
    private final int top, itemHeight;
    private final List<E> children = new ArrayList<>();

    public ObjectSelectionList(Minecraft minecraft, int width, int height, int top, int itemHeight) {
        this.width = width;
        this.top = top;
        this.itemHeight = itemHeight;
    }

    public List<E> children() {
        return children;
    }

    protected void replaceEntries(Collection<E> entries) {
        children.clear();
        children.addAll(entries);
    }

    public int getRowWidth() {
        return 220;
    }

    protected int scrollBarX() {
        return width / 2 + getRowWidth() / 2 + 6;
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor g, int mouseX, int mouseY, float partialTick) {
        // Every row is drawn: this stub ignores the list's height, so nothing scrolls or gets cut
        // off as it would in the game.
        int y = top;
        for (E entry : children) {
            entry.x = width / 2 - getRowWidth() / 2;
            entry.y = y;
            entry.width = getRowWidth();
            entry.height = itemHeight - 4;
            g.owner = entry;
            entry.extractRenderState(g, mouseX, mouseY, partialTick);
            y += itemHeight;
        }
    }

    public abstract static class Entry<E extends Entry<E>> implements Renderable {
        int x, y, width, height;

        public abstract Component getNarration();

        public abstract void extractContent(GuiGraphicsExtractor g, int mouseX, int mouseY, boolean hovered, float partialTick);

        @Override
        public void extractRenderState(GuiGraphicsExtractor g, int mouseX, int mouseY, float partialTick) {
            // hovered is always false here, whereas the game passes whether the mouse is over the
            // row.
            extractContent(g, mouseX, mouseY, false, partialTick);
        }

        public int getContentX() {
            return x;
        }

        public int getContentY() {
            return y;
        }

        public int getContentWidth() {
            return width;
        }

        public int getContentHeight() {
            return height;
        }
    }
}
