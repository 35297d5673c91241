// Stand-in of Forge's ForgeRegistries: the mod's registries.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public interface ForgeRegistries {
    ForgeRegistry<Block> BLOCKS = ForgeRegistry.of(new ResourceLocation("block"));
    ForgeRegistry<Item> ITEMS = ForgeRegistry.of(new ResourceLocation("item"));
    ForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = ForgeRegistry.of(new ResourceLocation("block_entity_type"));
    ForgeRegistry<MenuType<?>> MENU_TYPES = ForgeRegistry.of(new ResourceLocation("menu"));
}
