// Stand-in of Minecraft's RecipeManager: the recipes on the class path.
package net.minecraft.world.item.crafting;

import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;

public class RecipeManager {
    private final Map<ResourceLocation, CraftingRecipe> recipes = new TreeMap<>();

    public RecipeManager() { ResourceManager.read("data", "recipes").forEach((id, json) -> recipes.put(id, new CraftingRecipe(id, json))); }

    /**
     * The type is ignored here; recipes are tried in id order and the first match wins.
     */
    public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C grid, Level level) {
        return recipes.values().stream().filter(r -> r.m_5818_(grid, level)).map(r -> (T) r).findFirst();
    }

    public Optional<? extends Recipe<?>> m_44043_(ResourceLocation id) { return Optional.ofNullable(recipes.get(id)); }
}
