package net.minecraft.client;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

// Stand-in of the game (Minecraft): the game's options, kept as "lang:CODE" in options.txt.
public class Options {
    public String languageCode = "en_us";
    // The key mappings the loaders registered; a key press clicks those bound to it.
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    private final Path file;

    public Options(File gameDirectory) {
        file = gameDirectory.toPath().resolve("options.txt");
        try {
            for (String line : Files.readAllLines(file)) {
                if (line.startsWith("lang:")) languageCode = line.substring(5);
            }
        } catch (IOException e) {
            // no options.txt yet: the defaults stay
        }
    }

    public void save() {
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, "lang:" + languageCode + "\n");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
