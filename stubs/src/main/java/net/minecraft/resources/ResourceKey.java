// Stand-in of Minecraft's ResourceKey: an interned (registry, location) pair.
package net.minecraft.resources;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.Registries.Registry;

public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
    private static final Map<ResourceKey<?>, ResourceKey<?>> KEYS = new HashMap<>();

    private static ResourceKey of(ResourceLocation registry, ResourceLocation location) { return KEYS.computeIfAbsent(new ResourceKey<>(registry, location), k -> k); }

    public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) { return of(registry.location, location); }

    /**
     * The registry part is null here, where Minecraft uses minecraft:root.
     */
    public static <T> ResourceKey<Registry<T>> m_135788_(ResourceLocation name) { return of(null, name); }

    public ResourceLocation m_135782_() { return location; }
}
