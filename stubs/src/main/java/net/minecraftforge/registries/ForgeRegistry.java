// Stand-in of Forge's ForgeRegistry: one registry's entries.
package net.minecraftforge.registries;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public class ForgeRegistry<V> {
    private static final Map<ResourceLocation, ForgeRegistry<?>> REGISTRIES = new HashMap<>();
    public final BiMap<ResourceLocation, V> entries = HashBiMap.create();

    public static <V> ForgeRegistry<V> of(ResourceLocation name) { return (ForgeRegistry<V>) REGISTRIES.computeIfAbsent(name, n -> new ForgeRegistry<>()); }

    /**
     * Reusing a key replaces its value; Forge rejects a second registration under one name.
     */
    public <T extends V> T register(ResourceLocation key, T value) {
        entries.put(key, value);
        return value;
    }

    public ResourceLocation getKey(V value) { return entries.inverse().get(value); }

    public V getValue(ResourceLocation key) { return entries.get(key); }

    public static class RegisterEvent extends Event {
        final ForgeRegistry<?> registry;

        public RegisterEvent(ForgeRegistry<?> registry) { this.registry = registry; }
    }
}
