// Stand-in of Minecraft's BlockTags: the block tags the mod reads.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> f_13104_ = new TagKey<>(), f_13106_ = new TagKey<>(), f_144280_ = new TagKey<>(),
            f_144281_ = new TagKey<>(), f_144282_ = new TagKey<>(), f_144283_ = new TagKey<>(), f_144284_ = new TagKey<>(),
            f_144285_ = new TagKey<>(), f_144286_ = new TagKey<>();

    /**
     * The name is ignored here, and tags start empty.
     */
    public static TagKey<Block> create(ResourceLocation name) { return new TagKey<>(); }
}
