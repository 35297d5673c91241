// Stand-in of Minecraft's Component: literal text or a key from the en_us lang files.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.packs.resources.ResourceManager;

public record Component(String key, String text) {
    private static final Map<String, String> LANG = new HashMap<>();

    public static Component m_237113_(String text) { return new Component(null, text); }

    public static Component m_237115_(String key) { return new Component(key, null); }

    public String getString() {
        if (text != null) return text;
        // Only en_us is read here, on first need; Minecraft uses the selected language.
        if (LANG.isEmpty()) ResourceManager.read("assets", "lang").forEach((id, json) -> {
            if (id.m_135815_().equals("en_us")) json.entrySet().forEach(e -> LANG.put(e.getKey(), e.getValue().getAsString()));
        });
        return LANG.getOrDefault(key, key);
    }
}
