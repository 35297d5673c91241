// Stand-in of Minecraft's TagKey: a named tag of one registry; its members are a plain set.
package net.minecraft.tags;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(String registry, ResourceLocation location) {
    private static final Map<TagKey<?>, Set<Object>> MEMBERS = new HashMap<>();

    @SafeVarargs
    public final TagKey<T> add(T... values) {
        Collections.addAll(MEMBERS.computeIfAbsent(this, k -> new HashSet<>()), values);
        return this;
    }

    public boolean contains(Object value) { return MEMBERS.getOrDefault(this, Set.of()).contains(value); }
}
