// Stand-in of Minecraft's Tier: a tool material's mining level and uses.
package net.minecraft.world.item;

public interface Tier {
    int m_6609_();

    int m_6604_();
}
