// Stand-in of Minecraft's AxeItem: an axe of a tier.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;

public class AxeItem extends DiggerItem {
    public AxeItem(Tier tier, float damage, float speed, Properties p) { super(damage, speed, tier, BlockTags.f_144280_, p); }
}
