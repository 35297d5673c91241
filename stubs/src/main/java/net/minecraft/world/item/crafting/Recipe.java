// Stand-in of Minecraft's Recipe: a recipe, known by its id.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

public interface Recipe<C> {
    ResourceLocation m_6423_();
}
