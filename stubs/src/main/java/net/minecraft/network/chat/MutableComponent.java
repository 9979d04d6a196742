package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;

import net.minecraft.ChatFormatting;

// Stand-in of the game (Minecraft): a text with a style and texts appended to it.
public class MutableComponent implements Component {
    // The game's own strings that the mod uses; a key with no string here shows its fallback, or itself.
    private static final Map<String, String> GAME_STRINGS = Map.of("gui.done", "Done", "gui.cancel", "Cancel");
    private final String key;
    private final String text;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.EMPTY;

    MutableComponent(String key, String text, Object... args) {
        this.key = key;
        this.text = text;
        this.args = args;
    }

    public MutableComponent append(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public MutableComponent withStyle(UnaryOperator<Style> change) {
        style = change.apply(style);
        return this;
    }

    public MutableComponent withStyle(ChatFormatting color) {
        return withStyle(s -> s.withColor(color));
    }

    @Override
    public String getString() {
        String s = key == null ? text : GAME_STRINGS.getOrDefault(key, text == null ? key : text);
        if (args.length > 0) {
            s = String.format(s, Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray());
        }
        StringBuilder b = new StringBuilder(s);
        siblings.forEach(c -> b.append(c.getString()));
        return b.toString();
    }
}
