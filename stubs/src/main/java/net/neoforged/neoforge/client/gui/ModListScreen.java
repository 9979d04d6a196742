/*
 * Shows only the launched mod; NeoForge's list shows every loaded mod and enables Config for the
 * selected one.
 */
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.fml.ModContainer;

// Stand-in of NeoForge: the mods list; a mod with a config screen factory gets a Config button.
public class ModListScreen extends Screen {
    private final ModContainer mod;

    public ModListScreen(ModContainer mod) {
        super(Component.literal("Mods"));
        this.mod = mod;
    }

    @Override
    protected void init() {
        mod.getCustomExtension(IConfigScreenFactory.class).ifPresent(factory -> addRenderableWidget(
                Button.builder(Component.literal("Config"), b -> minecraft.gui.setScreen(factory.createScreen(minecraft, this)))
                        .bounds(width / 2 - 50, 60, 100, 20).build()));
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor g, int mouseX, int mouseY, float partialTick) {
        super.extractRenderState(g, mouseX, mouseY, partialTick);
        g.centeredText(font, title, width / 2, 8, 0xFFFFFFFF);
        g.centeredText(font, Component.literal(mod.getModId()), width / 2, 40, 0xFFFFFFFF);
    }
}
