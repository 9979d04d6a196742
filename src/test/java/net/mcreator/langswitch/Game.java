package net.mcreator.langswitch;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

// Starts the game stand-in with the mod through a loader's launcher, as the game would, types the commands
// into its console and returns what it printed: block 0 at start, block i after command i.
final class Game {
    static final String NEOFORGE = "net.neoforged.fml.loading.NeoForgeLauncher";
    static final String FABRIC = "net.fabricmc.loader.FabricLauncher";

    private Game() {}

    static List<String> play(String launcher, Path gameDir, Map<String, String> env, String... commands) throws Exception {
        ProcessBuilder pb = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), launcher, "--gameDir", gameDir.toString());
        pb.environment().putAll(env);
        Process p = pb.redirectErrorStream(true).start();
        p.getOutputStream().write(String.join("\n", commands).concat("\n").getBytes(StandardCharsets.UTF_8));
        p.getOutputStream().close();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        p.waitFor();
        return List.of(out.split("(?m)^(?=language: )"));
    }

    static List<String> play(String launcher, Path gameDir, String... commands) throws Exception {
        return play(launcher, gameDir, Map.of(), commands);
    }
}
