// Stand-in of Minecraft's MutableComponent: a literal text or a translation key, read from en_us.json.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.packs.resources.ResourceManager;

public class MutableComponent implements Component {
    private static Map<String, String> language;
    private final String key;
    private final String text;

    MutableComponent(String key, String text) {
        this.key = key;
        this.text = text;
    }

    public String key() { return key; }

    @Override
    public String getString() {
        if (text != null) return text;
        if (language == null) {
            language = new HashMap<>();
            ResourceManager.read("assets", "lang").forEach((id, json) -> {
                if (id.m_135815_().equals("en_us")) json.entrySet().forEach(e -> language.put(e.getKey(), e.getValue().getAsString()));
            });
        }
        return language.getOrDefault(key, key);
    }

    @Override public String toString() { return getString(); }
}
