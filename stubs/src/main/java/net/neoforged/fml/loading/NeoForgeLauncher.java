package net.neoforged.fml.loading;

import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.GameConsole;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.gui.ModListScreen;

// Stand-in of NeoForge's loader: finds the mod through META-INF/neoforge.mods.toml, builds its @Mod class
// with a ModContainer, registers its client @EventBusSubscriber classes on an event bus, and posts
// RegisterKeyMappingsEvent at start, ClientTickEvent.Post after each tick and LoggingIn on joining.
public final class NeoForgeLauncher {
    private NeoForgeLauncher() {}

    public static void main(String[] args) throws Exception {
        Minecraft mc = GameConsole.start(args);
        URL toml = NeoForgeLauncher.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
        Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"")
                .matcher(new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8));
        id.find();
        String modId = id.group(1);
        ModContainer container = new ModContainer(modId);
        // A single bus receives every event here, whereas NeoForge posts RegisterKeyMappingsEvent
        // on each mod's own bus and tick and login events on its game bus.
        IEventBus bus = BusBuilder.builder().build();
        List<Class<?>> classes = classesBeside(toml);
        for (Class<?> c : classes) {
            Mod mod = c.getAnnotation(Mod.class);
            // The @Mod class needs a constructor taking exactly a ModContainer, or this throws;
            // NeoForge also lets that constructor take the mod's IEventBus and Dist.
            if (mod != null && mod.value().equals(modId)) c.getConstructor(ModContainer.class).newInstance(container);
        }
        for (Class<?> c : classes) {
            EventBusSubscriber s = c.getAnnotation(EventBusSubscriber.class);
            if (s != null && s.modid().equals(modId) && Arrays.asList(s.value()).contains(Dist.CLIENT)) bus.register(c);
        }
        bus.post(new RegisterKeyMappingsEvent());
        GameConsole.run(mc, () -> bus.post(new ClientTickEvent.Post()),
                () -> bus.post(new ClientPlayerNetworkEvent.LoggingIn()),
                () -> mc.gui.setScreen(new ModListScreen(container)));
    }

    // The classes of the jar, or folder, that holds the mods.toml.
    private static List<Class<?>> classesBeside(URL toml) throws Exception {
        URI uri = toml.toURI();
        if (uri.getScheme().equals("jar")) FileSystems.newFileSystem(uri, Map.of());
        Path root = Path.of(uri).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(p).toString().replace('/', '.');
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, NeoForgeLauncher.class.getClassLoader()));
            }
        }
        return classes;
    }
}
