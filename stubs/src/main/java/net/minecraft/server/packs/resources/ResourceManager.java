package net.minecraft.server.packs.resources;

// Stand-in of the game (Minecraft): the resources a reload reads; the stand-in has no resource packs.
public class ResourceManager {
}
