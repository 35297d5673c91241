// Stand-in of Minecraft's StackedContents: recipe book counts, read by no job.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class StackedContents {
    public void m_36466_(ItemStack stack) { }
}
