// Stand-in of Minecraft's RecipeType: the kind of a recipe.
package net.minecraft.world.item.crafting;

public class RecipeType<T extends Recipe<?>> {
    public static final RecipeType<CraftingRecipe> f_44107_ = new RecipeType<>();
}
