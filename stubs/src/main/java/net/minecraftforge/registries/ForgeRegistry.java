// Stand-in of Forge's ForgeRegistry: a two-way map of names and entries, one per registry name.
package net.minecraftforge.registries;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private static final Map<ResourceLocation, ForgeRegistry<?>> REGISTRIES = new HashMap<>();
    public final ResourceLocation name;
    public final BiMap<ResourceLocation, V> entries = HashBiMap.create();

    private ForgeRegistry(ResourceLocation name) { this.name = name; }

    @SuppressWarnings("unchecked")
    public static <V> ForgeRegistry<V> of(ResourceLocation name) {
        return (ForgeRegistry<V>) REGISTRIES.computeIfAbsent(name, ForgeRegistry::new);
    }

    public <T extends V> T register(ResourceLocation key, T value) {
        entries.put(key, value);
        return value;
    }

    @Override public ResourceLocation getKey(V value) { return entries.inverse().get(value); }

    @Override public V getValue(ResourceLocation key) { return entries.get(key); }
}
