/*
 * Posts a chat notice with a clickable support link when the client player logs in, at most once
 * across restarts. showOnce loads State and stops if the notice was already shown or there is no
 * player. Otherwise it sets and saves the flag before building the message, so a failure later in
 * the method cannot cause a repeat.
 */
package net.mcreator.langswitch;

import java.net.URI;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.MutableComponent;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;

// 初回ログイン時に Ko-fi の支援を一度だけチャットで案内する。
@EventBusSubscriber(modid = "langswitch", value = Dist.CLIENT)
public final class Support {
    // 応援先URL
    public static final String KOFI_URL = "https://tips.example/author";

    private Support() {}

    @SubscribeEvent
    public static void onLoggingIn(ClientPlayerNetworkEvent.LoggingIn event) {
        showOnce(Minecraft.getInstance());
    }

    // NeoForge のログインと Fabric の JOIN が共に通る本体。案内はクライアントのプレイヤーへ送る。
    public static void showOnce(Minecraft client) {
        // JSON設定を読み込む（未読み込みの場合のみ）
        State.init();
        // When there is no player yet the flag stays false, so a later login can still show the
        // notice.
        if (State.supportMessageShown || client.player == null) {
            return;
        }
        State.supportMessageShown = true;
        State.save();

        // 水色・下線のKo-fiリンク（クリックでURLを開く）
        MutableComponent link = Component.translatableWithFallback("gui.langswitch.support_link", "[Support on Ko-fi]")
                .withStyle(s -> s.withColor(ChatFormatting.AQUA)
                        .withUnderlined(true)
                        .withClickEvent(new ClickEvent.OpenUrl(URI.create(KOFI_URL)))
                        .withHoverEvent(new HoverEvent.ShowText(Component.literal(KOFI_URL))));

        // A yellow prefix and white text come first, then the aqua underlined link, whose hover
        // shows the address and whose click opens it.
        MutableComponent msg = Component.literal("[LangSwitch] ").withStyle(ChatFormatting.YELLOW)
                .append(Component.translatableWithFallback("gui.langswitch.support_message",
                                "Thanks for using LangSwitch! Support the developer:")
                        .withStyle(ChatFormatting.WHITE))
                .append(Component.literal(" "))
                .append(link);
        client.player.sendSystemMessage(msg);
    }
}
