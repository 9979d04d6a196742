package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

// Stand-in of NeoForge: posted around each client tick; Post after it.
public abstract class ClientTickEvent extends Event {
    public static class Post extends ClientTickEvent {
    }
}
