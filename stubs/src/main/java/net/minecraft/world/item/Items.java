// Stand-in of Minecraft's Items: the vanilla items the jobs meet.
package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraftforge.common.Tags;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item AIR = item("air"), f_151052_ = item("copper_ingot"), f_42404_ = item("wheat_seeds"),
            f_42499_ = item("bone_meal"), f_42588_ = item("nether_wart"), f_42616_ = item("emerald"),
            f_42619_ = food("carrot", 3, 0.6F), f_42620_ = food("potato", 1, 0.3F), f_42733_ = item("beetroot_seeds");

    static {
        Item bucket = item("bucket", new Item(new Item.Properties().m_41487_(16)));
        for (String name : new String[]{"water_bucket", "lava_bucket"}) item(name, new Item(new Item.Properties().m_41487_(1).m_41495_(bucket)));
        food("bread", 5, 0.6F);
        food("apple", 4, 0.3F);
        for (String name : new String[]{"wheat", "coal", "raw_iron", "ender_eye", "blaze_rod", "blaze_powder"}) item(name);
        ForgeRegistries.BLOCKS.entries.forEach((id, block) -> {
            if (block != Blocks.AIR && !(block instanceof CropBlock)) item(id.m_135815_(), new BlockItem(block, new Item.Properties()));
        });
        Item.BY_BLOCK.putAll(Map.of(Blocks.f_50092_, f_42404_, Blocks.f_50249_, f_42619_, Blocks.f_50250_, f_42620_));
        // Forge's seeds tag also holds melon and pumpkin seeds; here it gets only these two items.
        Tags.Items.SEEDS.add(f_42404_, f_42733_);
    }

    private static Item food(String name, int nutrition, float saturation) { return item(name, new Item(new Item.Properties().m_41489_(new FoodProperties(nutrition, saturation)))); }

    private static Item item(String name) { return item(name, new Item(new Item.Properties())); }

    private static Item item(String name, Item item) { return ForgeRegistries.ITEMS.register(new ResourceLocation(name), item); }
}
