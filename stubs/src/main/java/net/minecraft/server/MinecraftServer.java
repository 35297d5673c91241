// Stand-in of Minecraft's MinecraftServer: the integrated server's levels and recipes.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    public final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final RecipeManager recipes = new RecipeManager();

    public MinecraftServer(Path worldFolder) {
        // Only two levels are made here, while Minecraft also has the end.
        for (ResourceKey<Level> key : List.of(Level.f_46428_, Level.f_46429_)) levels.put(key, new ServerLevel(this, key, worldFolder.resolve(key.m_135782_().m_135815_())));
    }

    public ServerLevel m_129783_() { return levels.get(Level.f_46428_); }

    public ServerLevel m_129880_(ResourceKey<Level> key) { return levels.get(key); }

    public RecipeManager m_129894_() { return recipes; }
}
