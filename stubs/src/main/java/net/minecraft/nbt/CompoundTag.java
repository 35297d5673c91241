// Stand-in of Minecraft's CompoundTag: named values, saved as JSON through Gson.
package net.minecraft.nbt;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CompoundTag extends LinkedHashMap<String, Object> {
    private static final Gson GSON = new Gson();

    public void m_128347_(String key, double value) { put(key, value); }

    public void m_128350_(String key, float value) { put(key, value); }

    public void m_128359_(String key, String value) { put(key, value); }

    public void m_128362_(String key, UUID value) { put(key, value.toString()); }

    public void m_128344_(String key, byte value) { put(key, value); }

    public void m_128405_(String key, int value) { put(key, value); }

    public Object m_128365_(String key, Object value) { return put(key, value); }

    public boolean m_128441_(String key) { return containsKey(key); }

    private Number number(String key) { return get(key) instanceof Number n ? n : 0; }

    public byte m_128445_(String key) { return number(key).byteValue(); }

    public int m_128451_(String key) { return number(key).intValue(); }

    public float m_128457_(String key) { return number(key).floatValue(); }

    public double m_128459_(String key) { return number(key).doubleValue(); }

    public String m_128461_(String key) { return get(key) instanceof String s ? s : ""; }

    public UUID m_128342_(String key) { return UUID.fromString(m_128461_(key)); }

    // Values read from JSON are Gson's plain maps and lists: a copy through Gson gives them their tag types.
    private static <T> T as(Object value, Class<T> type) { return GSON.fromJson(GSON.toJsonTree(value), type); }

    /**
     * Gives a Gson copy here, so edits to it miss this tag; Minecraft returns the stored tag
     * itself.
     */
    public CompoundTag m_128469_(String key) { return as(getOrDefault(key, Map.of()), CompoundTag.class); }

    /**
     * The type is ignored here; Minecraft returns an empty list for elements of another type.
     */
    public ListTag m_128437_(String key, int type) { return as(getOrDefault(key, List.of()), ListTag.class); }

    public JsonObject toJson() { return GSON.toJsonTree(this).getAsJsonObject(); }

    public static CompoundTag fromJson(JsonObject json) { return as(json, CompoundTag.class); }
}
