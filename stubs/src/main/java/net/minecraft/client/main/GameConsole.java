package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.GuiGraphicsExtractor.Drawn;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.player.LocalPlayer;

// Stand-in of the game (Minecraft): the client's main loop, played from standard input one command a line
// (press [ctrl+]KEY, click TEXT, type TEXT, join, mods). After each command the game ticks, then prints
// its language, the open screen and what it draws, top to bottom, and new chat lines. Both loaders'
// launchers start the game here and hand in what their loader does on a tick, on joining and for "mods".
public final class GameConsole {
    private static int chatShown;

    private GameConsole() {}

    // The game, with its options read from --gameDir (default "run").
    public static Minecraft start(String[] args) {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        System.setErr(new PrintStream(new FileOutputStream(FileDescriptor.err), true, StandardCharsets.UTF_8));
        String dir = "run";
        for (int i = 0; i + 1 < args.length; i++) {
            if (args[i].equals("--gameDir")) dir = args[i + 1];
        }
        return new Minecraft(new File(dir));
    }

    // mods is null where the loader has no mods list.
    public static void run(Minecraft mc, Runnable tick, Runnable join, Runnable mods) throws IOException {
        print(mc);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split(" ", 2);
            String arg = words.length > 1 ? words[1] : "";
            Screen screen = mc.gui.screen();
            if (words[0].equals("press")) {
                press(mc, arg, tick);
            } else if (words[0].equals("click")) {
                click(mc, arg);
            } else if (words[0].equals("type") && screen != null && screen.focused instanceof EditBox box) {
                box.setValue(arg);
            } else if (words[0].equals("join")) {
                mc.player = new LocalPlayer();
                join.run();
            } else if (words[0].equals("mods") && mods != null) {
                mods.run();
            } else if (!line.isBlank()) {
                System.out.println("unknown command: " + line);
            }
            tick.run();
            print(mc);
        }
    }

    // The keys go down one by one (to the open screen, else as clicks of the key mappings bound to
    // them), stay held for one tick and are released for the next.
    private static void press(Minecraft mc, String keys, Runnable tick) {
        Set<Integer> held = mc.getWindow().heldKeys;
        for (String name : keys.split("\\+")) {
            int key = InputConstants.keyCode(name.equalsIgnoreCase("ctrl") ? "LEFT_CONTROL" : name);
            if (key < 0) {
                System.out.println("unknown key: " + name);
                continue;
            }
            held.add(key);
            if (mc.gui.screen() != null) {
                mc.gui.screen().keyPressed(new KeyEvent(key, 0, 0));
            } else {
                mc.options.keyMappings.stream().filter(k -> k.key == key).forEach(KeyMapping::click);
            }
        }
        tick.run();
        held.clear();
    }

    private static void click(Minecraft mc, String text) {
        draw(mc).stream().filter(d -> d.owner() != null && d.text().contains(text)).findFirst().ifPresentOrElse(
                d -> d.owner().mouseClicked(new MouseButtonEvent(d.x(), d.y(), 0), false),
                () -> System.out.println("nothing to click: " + text));
    }

    private static List<Drawn> draw(Minecraft mc) {
        GuiGraphicsExtractor g = new GuiGraphicsExtractor();
        if (mc.gui.screen() != null) mc.gui.screen().extractRenderState(g, 0, 0, 0);
        g.drawn.sort(Comparator.comparingInt(Drawn::y).thenComparingInt(Drawn::x));
        return g.drawn;
    }

    private static void print(Minecraft mc) {
        System.out.println("language: " + mc.getLanguageManager().getLoaded());
        Screen screen = mc.gui.screen();
        System.out.println("screen: " + (screen == null ? "none" : screen.title.getString()));
        // texts drawn at the same height make one line
        Map<Integer, String> lines = new TreeMap<>();
        draw(mc).forEach(d -> lines.merge(d.y(), d.text(), (a, b) -> a + "  " + b));
        lines.values().forEach(l -> System.out.println("  " + l));
        for (; chatShown < mc.gui.chat.size(); chatShown++) {
            System.out.println("chat: " + mc.gui.chat.get(chatShown).getString());
        }
    }
}
