// Stand-in of Minecraft's Tiers: the vanilla tool materials the mod uses.
package net.minecraft.world.item;

public enum Tiers implements Tier {
    STONE(1, 131), IRON(2, 250), DIAMOND(3, 1561);

    private final int level, uses;

    Tiers(int level, int uses) {
        this.level = level;
        this.uses = uses;
    }

    public int m_6609_() { return uses; }

    public int m_6604_() { return level; }
}
