// Stand-in of Forge's Tags: the forge tags the mod reads.
package net.minecraftforge.common;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class Tags {
    public static class Blocks {
        public static final TagKey<Block> ORES = new TagKey<>();
    }

    public static class Items {
        public static final TagKey<Item> SEEDS = new TagKey<>();
    }
}
