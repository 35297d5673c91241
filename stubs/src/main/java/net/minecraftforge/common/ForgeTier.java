// Stand-in of Forge's ForgeTier: a tool material that a mod defines.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

public record ForgeTier(int level, int uses, float speed, float attackDamageBonus, int enchantmentValue, TagKey<Block> tag,
                        Supplier<Ingredient> repairIngredient) implements Tier {
    @Override public int m_6609_() { return uses; }

    @Override public int m_6604_() { return level; }
}
