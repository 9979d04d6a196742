/*
 * Texts here resolve only two game keys, not the game's loaded language.
 */
package net.minecraft.network.chat;

// Stand-in of the game (Minecraft): a text, literal or translated.
public interface Component {
    String getString();

    static MutableComponent literal(String text) {
        return new MutableComponent(null, text);
    }

    static MutableComponent empty() {
        return literal("");
    }

    static MutableComponent translatable(String key) {
        return new MutableComponent(key, null);
    }

    static MutableComponent translatableWithFallback(String key, String fallback, Object... args) {
        return new MutableComponent(key, fallback, args);
    }
}
