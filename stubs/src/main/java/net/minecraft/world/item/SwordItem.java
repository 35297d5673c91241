// Stand-in of Minecraft's SwordItem: a sword of a tier.
package net.minecraft.world.item;

public class SwordItem extends Item {
    public SwordItem(Tier tier, int damage, float speed, Properties p) { super(p.tier(tier)); }
}
