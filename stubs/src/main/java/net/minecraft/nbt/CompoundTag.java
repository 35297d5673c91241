// Stand-in of Minecraft's CompoundTag: named values, written to and read from JSON as the host's plain save form.
package net.minecraft.nbt;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void m_128347_(String key, double value) { values.put(key, value); }

    public void m_128350_(String key, float value) { values.put(key, value); }

    public void m_128359_(String key, String value) { values.put(key, value); }

    public void m_128362_(String key, UUID value) { values.put(key, value.toString()); }

    public void m_128344_(String key, byte value) { values.put(key, value); }

    public void m_128405_(String key, int value) { values.put(key, value); }

    public Tag m_128365_(String key, Tag value) { return (Tag) values.put(key, value); }

    public boolean m_128441_(String key) { return values.containsKey(key); }

    private Number number(String key) { return values.get(key) instanceof Number n ? n : 0; }

    public byte m_128445_(String key) { return number(key).byteValue(); }

    public int m_128451_(String key) { return number(key).intValue(); }

    public float m_128457_(String key) { return number(key).floatValue(); }

    public double m_128459_(String key) { return number(key).doubleValue(); }

    public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }

    public UUID m_128342_(String key) { return UUID.fromString(m_128461_(key)); }

    public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }

    public ListTag m_128437_(String key, int type) { return values.get(key) instanceof ListTag t ? t : new ListTag(); }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        values.forEach((k, v) -> json.add(k, toJson(v)));
        return json;
    }

    private static JsonElement toJson(Object v) {
        if (v instanceof CompoundTag t) return t.toJson();
        if (v instanceof ListTag l) {
            JsonArray array = new JsonArray();
            l.forEach(t -> array.add(toJson(t)));
            return array;
        }
        return v instanceof Number n ? new JsonPrimitive(n) : new JsonPrimitive((String) v);
    }

    public static CompoundTag fromJson(JsonObject json) {
        CompoundTag tag = new CompoundTag();
        json.entrySet().forEach(e -> tag.values.put(e.getKey(), fromJson(e.getValue())));
        return tag;
    }

    private static Object fromJson(JsonElement e) {
        if (e.isJsonObject()) return fromJson(e.getAsJsonObject());
        if (e.isJsonArray()) {
            ListTag list = new ListTag();
            e.getAsJsonArray().forEach(x -> list.add(fromJson(x.getAsJsonObject())));
            return list;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        return p.isNumber() ? p.getAsNumber() : p.getAsString();
    }
}
