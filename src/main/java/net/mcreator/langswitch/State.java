/*
 * Saves LangSwitch.Config and the support-notice flag to one pretty-printed JSON file under the
 * game directory's config folder. init copies the saved values into Config once, and save
 * snapshots Config into a Data object and overwrites the whole file. Both swallow every exception,
 * so the values in memory stay in effect.
 */
package net.mcreator.langswitch;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;

// 永続設定を1つのJSONファイル(config/langswitch/settings.json)で一元管理する。
// メモリ上のshared stateは LangSwitch.Config（キー/ターゲット/機能ON/OFF）が保持し、
// このクラスはそれを JSON に書き出す/読み込む役目だけを担う。
public final class State {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    // ゲームディレクトリの config（NeoForge・Fabric 共通）
    private static final Path FILE = Minecraft.getInstance().gameDirectory.toPath().resolve("config")
            .resolve("langswitch").resolve("settings.json");
    // サポート案内を一度だけ表示するフラグ（機能設定ではなく通知済み状態）
    public static boolean supportMessageShown = false;
    /**
     * Set before reading, so a missing or unreadable file still counts as loaded and later calls
     * never retry.
     */
    private static boolean loaded = false;

    private State() {}

    // 初回呼び出し時のみ、ファイルがあれば読み込んでメモリ上の設定に反映する
    public static synchronized void init() {
        if (loaded) return;
        loaded = true;

        if (Files.exists(FILE)) {
            try (Reader r = Files.newBufferedReader(FILE)) {
                Data d = GSON.fromJson(r, Data.class);
                // A file that parses to null, such as an empty one, leaves every default in place.
                if (d != null) {
                    LangSwitch.Config.enabled = d.enabled;
                    LangSwitch.Config.toggleKey = d.toggleKey;
                    LangSwitch.Config.targetLanguage = d.targetLanguage;
                    LangSwitch.Config.previousLanguage = d.previousLanguage;
                    supportMessageShown = d.supportMessageShown;
                }
            } catch (Exception e) {
                // 読み込み失敗時はデフォルト値のままにする
            }
        }
    }

    // 現在のメモリ上のshared stateをJSONに保存する
    public static void save() {
        // Each save writes every field, including previousLanguage and the notice flag, so callers
        // can save after any single change.
        Data d = new Data();
        d.enabled = LangSwitch.Config.enabled;
        d.toggleKey = LangSwitch.Config.toggleKey;
        d.targetLanguage = LangSwitch.Config.targetLanguage;
        d.previousLanguage = LangSwitch.Config.previousLanguage;
        d.supportMessageShown = supportMessageShown;
        try {
            // Creates config/langswitch the first time a save runs.
            Files.createDirectories(FILE.getParent());
            try (Writer w = Files.newBufferedWriter(FILE)) {
                GSON.toJson(d, w);
            }
        } catch (Exception e) {
            // 保存失敗時はメモリ上の設定のみで動作する（黙って終了）
        }
    }

    // JSONファイルのスキーマ
    private static final class Data {
        /**
         * These initial values serve as defaults for keys missing from the file, because Gson
         * builds Data through its no-argument constructor.
         */
        boolean enabled = true;
        int toggleKey = -1;
        String targetLanguage = "ja_jp";
        String previousLanguage = null;
        boolean supportMessageShown = false;
    }
}
