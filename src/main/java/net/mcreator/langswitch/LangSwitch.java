/*
 * Switches the client's game language with a Ctrl+key chord and provides the screens that
 * configure it. A client tick handler polls the keyboard and catches the moment Ctrl plus the
 * configured key goes down. It then calls toggleLanguage, which flips between the target language
 * and the previously used one and saves the result through State. The settings screen edits the
 * static Config fields and opens a searchable language picker, which hands the chosen code back
 * through a callback. Saved values are loaded into Config when key mappings are registered, and
 * toggleKeyJustAssigned passes one signal from the settings screen to the tick handler.
 */
package net.mcreator.langswitch;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.platform.Window;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.ObjectSelectionList;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.resources.language.LanguageInfo;
import net.minecraft.client.resources.language.LanguageManager;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

import org.lwjgl.glfw.GLFW;

// キーマッピングは「設定画面を開く」キーのみ登録し、言語切り替えはCtrl+任意キーをティックで監視する。
// 言語一覧・ラベルは登録中の言語から実行時に取得する。
@EventBusSubscriber(modid = "langswitch", value = Dist.CLIENT)
public class LangSwitch {

    // 「設定画面を開く」キーバインド（NeoForge・Fabric の両方がこの1つを登録する）
    public static final KeyMapping openConfigKey = new KeyMapping(
            "key.langswitch.open_config",
            GLFW.GLFW_KEY_J,
            KeyMapping.Category.MISC);

    // 設定データ（メモリ上のshared state）。永続化はState(JSON)が担う
    public static class Config {
        /**
         * When false, the tick handler skips the chord check and clears its edge state, but the
         * open-config key keeps working.
         */
        public static boolean enabled = true;
        // Ctrlと組み合わせるGLFWキーコード（-1は未設定）
        public static int toggleKey = -1;
        // トグル時に切り替える言語
        public static String targetLanguage = "ja_jp";
        // 切り替え直前に使っていた言語（トグル復帰用）
        public static String previousLanguage = null;
    }

    // トグルキーを割り当てた直後か。割り当てに使ったCtrl+キーがまだ押されたままでも、
    // 次のティックはそれを押下済みとみなし、言語を切り替えない（NeoForge・Fabric 共通）
    static boolean toggleKeyJustAssigned = false;

    @SubscribeEvent
    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        // Saved settings are also loaded here, so Config holds them before any tick reads it;
        // State.init ignores every call after the first.
        event.register(openConfigKey);

        // JSON設定の読み込み
        State.init();
    }

    // 現在クライアントに登録されている全言語コードを返す
    static List<String> installedLanguageCodes() {
        // The key set is copied into a new ArrayList so the picker can sort its own list without
        // touching the manager's map.
        return new ArrayList<>(Minecraft.getInstance().getLanguageManager().getLanguages().keySet());
    }

    // 指定言語へ切り替える（nullまたは現在と同じなら何もしない）。オプションも即保存。
    // 画面を開き直さずリソースを再ロードする。
    private static void applyLanguage(Minecraft mc, LanguageManager lm, String code) {
        // Returning early when the code is already selected avoids a needless resource reload and
        // a write to the options file.
        if (code == null || code.equals(lm.getSelected())) {
            return;
        }
        // The manager's selection and options.languageCode are set before the reload, so the
        // reload uses the new language and save writes the same code to the options.
        lm.setSelected(code);
        mc.options.languageCode = code;
        lm.onResourceManagerReload(mc.getResourceManager());
        mc.options.save();
    }

    // トグル動作：「指定言語」⇄「直前に使っていた言語（なければEnglish）」を切り替える。
    // 現在が指定言語なら直前言語に戻る。直前言語が無いか未登録のときだけEnglishへ。
    static void toggleLanguage() {
        Minecraft mc = Minecraft.getInstance();
        LanguageManager lm = mc.getLanguageManager();
        String target = Config.targetLanguage;
        // An unset or uninstalled target makes the whole toggle do nothing, so previousLanguage
        // and the saved file are left untouched.
        if (target == null || !lm.getLanguages().containsKey(target)) {
            return;
        }
        String current = lm.getSelected();
        String dest;
        // Example: with target ja_jp and current en_gb, the else branch stores en_gb and applies
        // ja_jp; the next toggle sees ja_jp as current and returns to en_gb. If the stored code
        // were null or no longer installed, it would go to en_us instead.
        if (target.equals(current)) {
            dest = (Config.previousLanguage != null && lm.getLanguages().containsKey(Config.previousLanguage))
                    ? Config.previousLanguage
                    : "en_us";
        } else {
            // previousLanguage is only written when leaving a language other than the target, so
            // repeated toggles keep moving between the same two codes.
            Config.previousLanguage = current;
            dest = target;
        }
        applyLanguage(mc, lm, dest);
        // previousLanguage 等もまとめてJSONへ保存
        State.save();
    }

    // 任意のGUIが開いていても動くように、入力イベントの代わりにティックでポーリングする。
    // 押しっぱなしで連続発火しないよう「Ctrl＋トグルキーの両方がこのティックで押されていて、
    // かつ直前まで押されていなかった」瞬間（立ち上がりエッジ）のみ反応する。
    @EventBusSubscriber(modid = "langswitch", value = Dist.CLIENT)
    public static class ClientEvents {
        // 前ティックで同時押しが成立していたか
        private static boolean toggleWasDown = false;

        @SubscribeEvent
        public static void onClientTick(ClientTickEvent.Post event) {
            Minecraft mc = Minecraft.getInstance();
            // A freshly assigned key counts as already held for this tick. The Ctrl+key press used
            // to assign it therefore cannot toggle at once, and the flag is cleared so this
            // happens only once.
            if (toggleKeyJustAssigned) {
                toggleKeyJustAssigned = false;
                toggleWasDown = true;
            }

            // 設定画面を開く（画面が開いていないときのみ）
            // All queued clicks are drained every tick. Clicks made while a screen is open are
            // discarded, so the config screen does not pop up later.
            while (openConfigKey.consumeClick()) {
                if (mc.gui.screen() == null) {
                    // The screen gets a null parent, so closing it returns to no screen rather
                    // than to a previous one.
                    mc.gui.setScreen(new ConfigScreen(null));
                }
            }

            // A toggleKey of zero or below counts as unset (the default is -1). toggleWasDown is
            // cleared here, so a chord that is already held when the feature is switched back on
            // fires on the next tick.
            if (!Config.enabled || Config.toggleKey <= 0 || mc.getWindow() == null) {
                toggleWasDown = false;
                return;
            }

            Window window = mc.getWindow();
            // どのGUIが開いていてもCtrl+任意キーを発火させる。
            // 修飾はCtrlのみで指定。Ctrl+A/C/V/X(選択/コピー/貼り付け/切り取り)など既存動作を奪わないよう注意。
            boolean ctrlDown = InputConstants.isKeyDown(window, GLFW.GLFW_KEY_LEFT_CONTROL)
                    || InputConstants.isKeyDown(window, GLFW.GLFW_KEY_RIGHT_CONTROL);
            // Either Ctrl key counts, and other modifiers are not checked, so Ctrl+Shift+key also
            // matches.
            boolean down = ctrlDown && InputConstants.isKeyDown(window, Config.toggleKey);
            // 立ち上がりエッジのときだけ実行（画面/テキスト欄のフォーカスに依存しない）
            if (down && !toggleWasDown) {
                toggleLanguage();
            }
            toggleWasDown = down;
        }
    }

    // 設定画面本体
    public static class ConfigScreen extends Screen {
        /**
         * The screen to return to on close; it is null when the screen was opened by the hotkey,
         * and the mod list's own screen when opened from there.
         */
        private final Screen parent;
        // キー割り当て待ち状態（ボタン押下→次の修飾キー以外の1キー入力を待つ）
        private boolean awaitingKey = false;
        /**
         * The buttons are kept as fields so their handlers, and keyPressed, can refresh their
         * labels after a change.
         */
        private Button enabledButton;
        private Button keyButton;
        private Button targetButton;

        public ConfigScreen(Screen parent) {
            super(t("config.title", "LangSwitch Settings"));
            this.parent = parent;
        }

        // ---------- ヘルパー群 ----------
        // 画面文字列は (言語キー, フォールバック) で定義して言語リソースから引く。

        // 言語キーを翻訳して Component 化するショートハンド
        private static MutableComponent t(String key, String fallback, Object... args) {
            // Every screen string lives under the gui.langswitch. prefix. The fallback is shown
            // when no language resource defines the key, and args fill the %s placeholders.
            return Component.translatableWithFallback("gui.langswitch." + key, fallback, args);
        }

        // ON/OFF の表示ラベル（翻訳経由で日本語/英語に追従）
        private static MutableComponent onOff(boolean b) {
            return t(b ? "on" : "off", b ? "ON" : "OFF");
        }

        // 言語コードから画面表示用ラベルを作る（例: "ja_jp" → 日本語（日本））
        private static Component languageLabel(String code) {
            // A null code shows a dash, and a code the manager does not know is shown as the raw
            // code.
            if (code == null) return Component.literal("-");
            LanguageInfo info = Minecraft.getInstance().getLanguageManager().getLanguage(code);
            return info != null ? info.toComponent() : Component.literal(code);
        }

        // キーコードを表示名へ変換
        private static Component keyLabel(int code) {
            // Zero or below means unset, the same test the tick handler uses. The KeyEvent is
            // built only to look up the key's display name.
            if (code <= 0) return t("config.key_unset", "Not set");
            return Component.literal("Ctrl+")
                    .append(InputConstants.getKey(new KeyEvent(code, 0, 0)).getDisplayName());
        }

        // 修飾キー単体（Ctrl/Shift/Alt/Super）かどうか
        private static boolean isModifierKey(int c) {
            // While a key is being captured, this keeps a lone modifier from ever being stored as
            // the toggle key.
            return c == GLFW.GLFW_KEY_LEFT_CONTROL || c == GLFW.GLFW_KEY_RIGHT_CONTROL
                    || c == GLFW.GLFW_KEY_LEFT_SHIFT || c == GLFW.GLFW_KEY_RIGHT_SHIFT
                    || c == GLFW.GLFW_KEY_LEFT_ALT || c == GLFW.GLFW_KEY_RIGHT_ALT
                    || c == GLFW.GLFW_KEY_LEFT_SUPER || c == GLFW.GLFW_KEY_RIGHT_SUPER;
        }

        // ---------- 画面構築 ----------

        @Override
        protected void init() {
            super.init();
            // init also runs when the screen is resized, so a pending key capture is cancelled
            // then. Rows are 156 wide, centred on cx, and 24 apart: y is 40, 64, 92 and then 148
            // for the Done row. This leaves a gap at y 122 for the Current line.
            int cx = this.width / 2;
            int y = 40;
            int gap = 24;
            awaitingKey = false;

            // 機能ON/OFF
            enabledButton = addRenderableWidget(Button.builder(enabledLabel(), b -> {
                // This changes only memory; the flag reaches the file when the screen closes and
                // onClose saves.
                Config.enabled = !Config.enabled;
                b.setMessage(enabledLabel());
            }).bounds(cx - 78, y, 156, 20).build());
            y += gap;

            // キー割り当て（ボタン押下→1キー入力待ち）
            keyButton = addRenderableWidget(Button.builder(keyButtonLabel(), b -> {
                // The key itself is captured by keyPressed on the next key event.
                awaitingKey = true;
                b.setMessage(t("config.key_press", "Press a key for Ctrl+… (Esc to cancel)"));
            }).bounds(cx - 78, y, 156, 20).build());
            y += gap + 4;

            // 切り替え先言語：検索付き一覧を別画面で開く
            targetButton = addRenderableWidget(Button.builder(targetButtonLabel(), b ->
                    minecraft.gui.setScreen(new LanguagePickerScreen(this, Config.targetLanguage, code -> {
                        // The picker reopens this same screen instance as its parent, so the
                        // choice is saved at once and this button's label is refreshed in place.
                        Config.targetLanguage = code;
                        State.save();
                        targetButton.setMessage(targetButtonLabel());
                    }))
            ).bounds(cx - 78, y, 156, 20).build());
            y += gap + 32;

            // 完了
            addRenderableWidget(Button.builder(Component.translatable("gui.done"), b -> onClose())
                    .bounds(cx - 78, y, 76, 20).build());

            // Ko-fi リンク（ツールチップにURLを表示）
            addRenderableWidget(Button.builder(Component.literal("§d♥ Ko-fi"), b -> openKofi())
                    .tooltip(Tooltip.create(Component.literal("https://tips.example/author")))
                    .bounds(cx + 2, y, 76, 20).build());
        }

        /**
         * The label helpers rebuild their text from Config each time, so a setMessage call after a
         * change shows the new value.
         */
        private Component enabledLabel() {
            return t("config.enabled", "Feature: %s", onOff(Config.enabled));
        }

        private Component keyButtonLabel() {
            return t("config.key", "Toggle: %s", keyLabel(Config.toggleKey));
        }

        private Component targetButtonLabel() {
            return t("config.target", "Switch to: %s", languageLabel(Config.targetLanguage));
        }

        // キー割り当て待ちのときは押されたキーをトグルキーとして記録する（Escで取消）
        @Override
        public boolean keyPressed(KeyEvent event) {
            if (awaitingKey) {
                int keyCode = event.key();
                // Consuming a lone modifier keeps it from other handlers while the capture stays
                // active.
                if (isModifierKey(keyCode)) {
                    return true; // 修飾キー単体押しでは決定しない
                }
                // Any other key ends the capture. Escape cancels and keeps the old binding, and
                // because the event is consumed it does not close the screen either.
                awaitingKey = false;
                if (keyCode != GLFW.GLFW_KEY_ESCAPE) {
                    Config.toggleKey = keyCode;
                    toggleKeyJustAssigned = true;
                    // A new binding is saved at once rather than waiting for the screen to close.
                    State.save();
                }
                keyButton.setMessage(keyButtonLabel());
                return true;
            }
            return super.keyPressed(event);
        }

        @Override
        public void extractRenderState(GuiGraphicsExtractor g, int mouseX, int mouseY, float partialTick) {
            super.extractRenderState(g, mouseX, mouseY, partialTick);
            int cx = this.width / 2;
            // The title is drawn at y 16 and the current language at y 122, between the target
            // button (ending at y 112) and the Done row at y 148. The two hints are anchored to
            // the bottom edge.
            g.centeredText(this.font, this.title, cx, 16, 0xFFFFFFFF);
            // 現在のゲーム内言語（言語マネージャから取得）
            String currentCode = Minecraft.getInstance().getLanguageManager().getSelected();
            g.centeredText(this.font, t("config.current", "Current: %s", languageLabel(currentCode)),
                    cx, 122, 0xFFA0A0A0);
            g.centeredText(this.font,
                    t("config.hint", "Works even with a GUI open (inventory, books, etc.)"),
                    cx, this.height - 26, 0xFFA0A0A0);
            g.centeredText(this.font,
                    t("config.hint2", "Avoid Ctrl+A/C/V/X (select/copy/paste/cut)"),
                    cx, this.height - 14, 0xFFA0A0A0);
        }

        @Override
        public void onClose() {
            // Saving on every close is what writes the enabled flag, which its button changes only
            // in memory.
            State.save();
            if (minecraft != null) {
                minecraft.gui.setScreen(parent);
            }
        }

        @Override
        public boolean isPauseScreen() {
            // Returning false keeps a single-player world running while the settings are open.
            return false;
        }

        // ---------- Ko-fi リンクを開く ----------

        private static final String KOFI_URL = "https://tips.example/author";

        // OS既定のブラウザでKo-fiページを開く（macOS: open / Windows: explorer→cmd start / その他: xdg-open）。
        // 環境次第で失敗し得るので、画面を固めないようバックグラウンドで試行し、
        // 失敗しても標準エラーに1行出すだけにする。
        private static void openKofi() {
            // The OS name is read before the thread starts and checked against mac first, then
            // win; any other name uses xdg-open.
            String os = System.getProperty("os.name", "").toLowerCase(Locale.ROOT);
            new Thread(() -> {
                try {
                    if (os.contains("mac")) {
                        Runtime.getRuntime().exec(new String[]{"open", KOFI_URL});
                    } else if (os.contains("win")) {
                        // "start" は cmd の組み込み。空のタイトル "" を挟むのが仕様。
                        try {
                            // cmd start is tried only if launching explorer throws an exception;
                            // the exit code of the process is never checked.
                            Runtime.getRuntime().exec(new String[]{"explorer", KOFI_URL});
                        } catch (Throwable e) {
                            Runtime.getRuntime().exec(new String[]{"cmd", "/c", "start", "", KOFI_URL});
                        }
                    } else {
                        Runtime.getRuntime().exec(new String[]{"xdg-open", KOFI_URL});
                    }
                } catch (Throwable e) {
                    // 起動できなくても無視（URLはツールチップで確認可能）。標準エラーに1行だけ残す。
                    System.err.println("[LangSwitch] Ko-fiリンクを開けませんでした: " + KOFI_URL + " (" + e + ")");
                }
            }, "LangSwitch-Kofi").start();
        }
    }

    // ---------- 言語選択画面（検索＋スクロールリスト） ----------

    // 登録中の言語を一覧し、入力欄で部分一致絞り込みして1つ選ぶ画面。
    // クリックまたは Enter（先頭候補）で確定し、呼び出し元へ選んだ言語コードを渡して戻る。
    public static class LanguagePickerScreen extends Screen {
        private final Screen parent;
        private final Consumer<String> onPick;
        /**
         * Sorted once at construction by display label, ignoring case; filtering keeps this order.
         */
        private final List<String> allCodes;
        private EditBox searchBox;
        private LangList list;

        public LanguagePickerScreen(Screen parent, String currentTarget, Consumer<String> onPick) {
            super(Component.translatableWithFallback("gui.langswitch.picker.title", "Choose Language"));
            this.parent = parent;
            this.onPick = onPick;
            this.allCodes = installedLanguageCodes();
            this.allCodes.sort(Comparator.comparing(LanguagePickerScreen::displayLabel,
                    String.CASE_INSENSITIVE_ORDER));
        }

        // 言語コードからリスト表示用ラベルを作る（例: "ja_jp" → 日本語（日本））
        private static String displayLabel(String code) {
            // Same lookup as the settings screen's languageLabel, but it returns a plain string,
            // which can be used for sorting and matching.
            LanguageInfo info = Minecraft.getInstance().getLanguageManager().getLanguage(code);
            return info != null ? info.toComponent().getString() : code;
        }

        @Override
        protected void init() {
            int cx = this.width / 2;

            // The search box sits at y 24, above the list that starts at y 52.
            searchBox = addRenderableWidget(new EditBox(this.font, cx - 100, 24, 200, 20, Component.empty()));
            searchBox.setHint(Component.translatableWithFallback("gui.langswitch.picker.search_hint", "Search…"));
            // Each edit rebuilds the visible rows from allCodes.
            searchBox.setResponder(query -> list.updateFilter(query));
            // 検索欄に初期フォーカスを置く
            this.setInitialFocus(searchBox);

            // The list is height - 88 tall from y 52 with 20-pixel rows. On a 240-high screen it
            // covers y 52 to 204, above Cancel at y 212. Picking passes the code back and returns
            // straight to parent without going through onClose.
            list = addRenderableWidget(new LangList(minecraft, this.width, this.height - 88, 52, code -> {
                onPick.accept(code);
                minecraft.gui.setScreen(parent);
            }));
            // With an empty query, every installed code is listed.
            list.updateFilter("");

            addRenderableWidget(Button.builder(Component.translatable("gui.cancel"), b -> onClose())
                    .bounds(cx - 100, this.height - 28, 200, 20).build());
        }

        // Enter で先頭候補を確定
        @Override
        public boolean keyPressed(KeyEvent event) {
            int keyCode = event.key();
            // Enter picks the top row left by the current filter. When nothing matches, the key
            // falls through to the default handling.
            if (keyCode == GLFW.GLFW_KEY_ENTER || keyCode == GLFW.GLFW_KEY_KP_ENTER) {
                LangList.Entry first = list.firstEntry();
                if (first != null) {
                    first.activate();
                    return true;
                }
            }
            return super.keyPressed(event);
        }

        @Override
        public void extractRenderState(GuiGraphicsExtractor g, int mouseX, int mouseY, float partialTick) {
            super.extractRenderState(g, mouseX, mouseY, partialTick);
            g.centeredText(this.font, this.title, this.width / 2, 8, 0xFFFFFFFF);
        }

        @Override
        public void onClose() {
            // Cancel and Escape return without calling onPick, so the target stays as it was.
            minecraft.gui.setScreen(parent);
        }

        @Override
        public boolean isPauseScreen() {
            return false;
        }

        // スクロール可能な言語リスト
        private final class LangList extends ObjectSelectionList<LangList.Entry> {
            private final Consumer<String> onSelect;

            LangList(Minecraft mc, int width, int height, int top, Consumer<String> onSelect) {
                // The final argument gives each row a height of 20 pixels.
                super(mc, width, height, top, 20);
                this.onSelect = onSelect;
            }

            // 入力文字列で絞り込んだエントリを再構築（大文字小文字を無視した部分一致）
            void updateFilter(String query) {
                // Example: the query " JA " becomes "ja", which matches the code ja_jp and any
                // label containing ja.
                String q = query.toLowerCase(Locale.ROOT).trim();
                List<Entry> entries = new ArrayList<>();
                for (String code : allCodes) {
                    String label = displayLabel(code);
                    if (q.isEmpty()
                            || label.toLowerCase(Locale.ROOT).contains(q)
                            || code.toLowerCase(Locale.ROOT).contains(q)) {
                        entries.add(new Entry(code, label));
                    }
                }
                // Rows are rebuilt from scratch on every keystroke, and each label is looked up
                // again through the language manager.
                replaceEntries(entries);
            }

            Entry firstEntry() {
                // Returns null when the filter matches nothing, which keyPressed checks.
                return children().isEmpty() ? null : children().get(0);
            }

            @Override
            public int getRowWidth() {
                // Rows are at most 360 wide and 16 narrower than the list on small screens; a
                // width of 300 gives 284.
                return Math.min(360, width - 16);
            }

            @Override
            protected int scrollBarX() {
                // The scrollbar sits 4 pixels right of the centred row: with width 800 and row
                // width 360 it lands at 400 + 180 + 4 = 584.
                return this.width / 2 + this.getRowWidth() / 2 + 4;
            }

            final class Entry extends ObjectSelectionList.Entry<Entry> {
                private final String code;
                private final String label;

                Entry(String code, String label) {
                    this.code = code;
                    this.label = label;
                }

                /**
                 * Shared by mouse clicks and by Enter on the first row, so both reach the same
                 * onSelect callback.
                 */
                void activate() {
                    onSelect.accept(code);
                }

                @Override
                public Component getNarration() {
                    return Component.literal(label);
                }

                @Override
                public void extractContent(GuiGraphicsExtractor g, int mouseX, int mouseY, boolean hovered, float partialTick) {
                    Font font = Minecraft.getInstance().font;
                    int left = getContentX();
                    int width = getContentWidth();
                    // Centres 8-pixel text in the row: with content height h the text starts (h -
                    // 8) / 2 below the top, for example 6 when h is 20.
                    int textY = getContentY() + (getContentHeight() - 8) / 2;
                    // ラベルを左、言語コードを薄字で右寄せ
                    g.text(font, label, left + 4, textY, 0xFFFFFFFF, false);
                    String codeStr = "[" + code + "]";
                    // The code in brackets is right-aligned 4 pixels from the row's right edge and
                    // drawn grey, with the label at the left.
                    g.text(font, codeStr, left + width - font.width(codeStr) - 4, textY, 0xFFA0A0A0, false);
                }

                @Override
                public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
                    // Only the left button selects. Other buttons return false, so the list
                    // can handle them.
                    if (event.button() == GLFW.GLFW_MOUSE_BUTTON_LEFT) {
                        activate();
                        return true;
                    }
                    return false;
                }
            }
        }
    }

}
