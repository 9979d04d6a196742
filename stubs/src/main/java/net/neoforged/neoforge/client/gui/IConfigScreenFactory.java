package net.neoforged.neoforge.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

// Stand-in of NeoForge: builds a mod's config screen, opened from the mods list.
@FunctionalInterface
public interface IConfigScreenFactory {
    Screen createScreen(Minecraft mc, Screen parent);
}
