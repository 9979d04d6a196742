package net.minecraft.client.resources.language;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.server.packs.resources.ResourceManager;

// Stand-in of the game (Minecraft): the installed languages, the one selected and the one loaded.
public class LanguageManager {
    private final Map<String, LanguageInfo> languages = new LinkedHashMap<>();
    private String selected;
    private String loaded;

    public LanguageManager(String code) {
        selected = loaded = code;
        languages.put("en_us", new LanguageInfo("English", "US"));
        languages.put("ja_jp", new LanguageInfo("日本語", "日本"));
        languages.put("fr_fr", new LanguageInfo("Français", "France"));
        languages.put("de_de", new LanguageInfo("Deutsch", "Deutschland"));
    }

    public Map<String, LanguageInfo> getLanguages() {
        return languages;
    }

    public LanguageInfo getLanguage(String code) {
        return languages.get(code);
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String code) {
        selected = code;
    }

    // A reload loads the selected language; until then the game shows the one loaded before.
    public void onResourceManagerReload(ResourceManager resourceManager) {
        loaded = selected;
    }

    public String getLoaded() {
        return loaded;
    }
}
