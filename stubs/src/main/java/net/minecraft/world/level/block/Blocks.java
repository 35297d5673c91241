// Stand-in of Minecraft's Blocks: the vanilla blocks the jobs meet.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.common.Tags;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block AIR = register("air", 0, false, false);
    /**
     * Block tags are filled in by code here; in Minecraft, tag members come from data packs and
     * not from this class.
     */
    public static final Block STONE = register("stone", 1.5F, true, true, BlockTags.f_144282_);
    public static final Block OAK_LOG = register("oak_log", 2, false, true, BlockTags.f_144280_, BlockTags.f_13106_);
    public static final Block f_50091_ = register("crafting_table", 2.5F, false, true, BlockTags.f_144280_);
    public static final Block f_50092_ = register("wheat", new CropBlock("wheat"));
    public static final Block f_50249_ = register("carrots", new CropBlock("carrot"));
    public static final Block f_50250_ = register("potatoes", new CropBlock("potato"));

    static {
        register("coal_ore", 3, true, true, BlockTags.f_144282_, Tags.Blocks.ORES);
        register("iron_ore", 3, true, true, BlockTags.f_144282_, BlockTags.f_144286_, Tags.Blocks.ORES);
        register("oak_planks", 2, false, true, BlockTags.f_144280_);
        register("obsidian", 50, true, true, BlockTags.f_144282_, BlockTags.f_144284_);
        register("end_stone", 3, true, true, BlockTags.f_144282_);
        register("bedrock", -1, false, true);
        register("end_portal_frame", -1, false, true);
        register("torch", 0, false, false).properties.light = 14;
        // Kelp is a plain block here that has only an age property, not Minecraft's own kelp block
        // class with its growth behaviour.
        register("kelp", new Block(new Properties(0, false, false), IntegerProperty.m_61631_("age", 0, 25)));
        BlockTags.f_13104_.add(register("oak_sapling", new SaplingBlock()));
    }

    private static Block register(String name, float strength, boolean requiresTool, boolean solid, TagKey<Block>... tags) {
        Block block = register(name, new Block(new Properties(strength, requiresTool, solid)));
        for (TagKey<Block> tag : tags) tag.add(block);
        return block;
    }

    private static Block register(String name, Block block) { return ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block); }
}
