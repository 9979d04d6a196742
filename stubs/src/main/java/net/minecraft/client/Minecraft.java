package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import java.io.File;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.language.LanguageManager;
import net.minecraft.server.packs.resources.ResourceManager;

// Stand-in of the game (Minecraft): the client singleton.
public class Minecraft {
    private static Minecraft instance;
    public final File gameDirectory;
    public final Options options;
    /**
     * Here Gui holds the open screen and the chat; in the game, the open screen is set and kept on
     * Minecraft itself.
     */
    public final Gui gui = new Gui(this);
    public final Font font = new Font();
    // null until the player joins a world
    public LocalPlayer player;
    private final LanguageManager languageManager;
    private final ResourceManager resourceManager = new ResourceManager();
    private final Window window = new Window();

    public Minecraft(File gameDirectory) {
        instance = this;
        this.gameDirectory = gameDirectory;
        this.options = new Options(gameDirectory);
        this.languageManager = new LanguageManager(options.languageCode);
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public LanguageManager getLanguageManager() {
        return languageManager;
    }

    public ResourceManager getResourceManager() {
        return resourceManager;
    }

    public Window getWindow() {
        return window;
    }
}
