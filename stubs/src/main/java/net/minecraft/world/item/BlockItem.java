// Stand-in of Minecraft's BlockItem: the item of a block, named after it.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties p) {
        super(p);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public String m_5524_() { return block.m_49954_().key(); }
}
