// Stand-in of Forge's Tags: the forge tags that the mod reads; Blocks and Items fill them.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;

public class Tags {
    public static class Blocks {
        public static final TagKey<net.minecraft.world.level.block.Block> ORES = BlockTags.create(new ResourceLocation("forge", "ores"));
    }

    public static class Items {
        public static final TagKey<net.minecraft.world.item.Item> SEEDS = new TagKey<>("item", new ResourceLocation("forge", "seeds"));
    }
}
