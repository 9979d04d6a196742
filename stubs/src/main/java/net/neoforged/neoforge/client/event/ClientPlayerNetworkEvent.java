package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

// Stand-in of NeoForge: the client player's connection; LoggingIn when the player joins a world.
public abstract class ClientPlayerNetworkEvent extends Event {
    public static class LoggingIn extends ClientPlayerNetworkEvent {
    }
}
