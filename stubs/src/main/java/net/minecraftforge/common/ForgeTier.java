// Stand-in of Forge's ForgeTier: a tool material that a mod defines.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;

public record ForgeTier(int m_6604_, int m_6609_, float speed, float damage, int enchantment, TagKey<?> tag, Supplier<?> repair) implements Tier {
}
