package com.mojang.blaze3d.platform;

import java.util.HashSet;
import java.util.Set;

// Stand-in of the game (Minecraft): the game window, which knows the keys held down.
public class Window {
    public final Set<Integer> heldKeys = new HashSet<>();
}
