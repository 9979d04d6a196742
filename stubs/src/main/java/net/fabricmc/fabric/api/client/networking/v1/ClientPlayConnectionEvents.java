package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.Minecraft;

// Stand-in of Fabric: the client's connection events; JOIN when the player joins a world. The handler and
// sender of the connection are not stood in for: the launcher hands in null.
public final class ClientPlayConnectionEvents {
    public static final Event<Join> JOIN = new Event<>();

    private ClientPlayConnectionEvents() {}

    @FunctionalInterface
    public interface Join {
        void onPlayReady(Object handler, Object sender, Minecraft client);
    }
}
