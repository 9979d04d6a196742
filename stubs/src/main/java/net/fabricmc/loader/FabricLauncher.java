package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.GameConsole;

// Stand-in of Fabric's loader: builds each client entrypoint named in fabric.mod.json and calls
// onInitializeClient(), then calls the END_CLIENT_TICK listeners after each tick and the JOIN listeners
// when the player joins.
public final class FabricLauncher {
    private FabricLauncher() {}

    public static void main(String[] args) throws Exception {
        Minecraft mc = GameConsole.start(args);
        try (Reader r = new InputStreamReader(
                FabricLauncher.class.getClassLoader().getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            for (JsonElement entry : JsonParser.parseReader(r).getAsJsonObject()
                    .getAsJsonObject("entrypoints").getAsJsonArray("client")) {
                ((ClientModInitializer) Class.forName(entry.getAsString()).getConstructor().newInstance())
                        .onInitializeClient();
            }
        }
        GameConsole.run(mc, () -> ClientTickEvents.END_CLIENT_TICK.listeners().forEach(l -> l.onEndTick(mc)),
                () -> ClientPlayConnectionEvents.JOIN.listeners().forEach(l -> l.onPlayReady(null, null, mc)), null);
    }
}
