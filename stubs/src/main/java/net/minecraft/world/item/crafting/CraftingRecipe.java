// Stand-in of Minecraft's CraftingRecipe: a shapeless grid recipe read from JSON.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public record CraftingRecipe(ResourceLocation m_6423_, ItemStack result, List<Item> ingredients) implements Recipe<Container> {
    CraftingRecipe(ResourceLocation id, JsonObject json) {
        // Here each ingredient is one named item and the result count is always one; Minecraft
        // also accepts tag and list ingredients and a result count.
        this(id, new ItemStack(item(json.get("result"))), json.getAsJsonArray("ingredients").asList().stream().map(CraftingRecipe::item).toList());
    }

    private static Item item(JsonElement json) { return ForgeRegistries.ITEMS.getValue(new ResourceLocation(json.getAsJsonObject().get("item").getAsString())); }

    public boolean m_5818_(Container grid, Level level) {
        List<Item> left = new ArrayList<>(ingredients);
        for (int i = 0; i < grid.m_6643_(); i++) if (!grid.m_8020_(i).m_41619_() && !left.remove(grid.m_8020_(i).m_41720_())) return false;
        return left.isEmpty();
    }

    public ItemStack m_5874_(Container grid, Level.RegistryAccess access) { return result.m_41777_(); }

    public NonNullList<ItemStack> m_7457_(Container grid) {
        NonNullList<ItemStack> remainders = NonNullList.m_122780_(grid.m_6643_(), ItemStack.f_41583_);
        for (int i = 0; i < remainders.size(); i++) remainders.set(i, new ItemStack(grid.m_8020_(i).m_41720_().m_41469_()));
        return remainders;
    }
}
