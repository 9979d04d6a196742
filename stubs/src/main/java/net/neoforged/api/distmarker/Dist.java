package net.neoforged.api.distmarker;

// Stand-in of NeoForge: which side of the game runs.
public enum Dist {
    CLIENT, DEDICATED_SERVER
}
