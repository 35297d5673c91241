/*
 * Registers the crafting station block and its item through deferred registers in the
 * dornelix_essentials namespace; register binds only the block register to the bus.
 */
package com.dornelix.dornelix.essentials.block;

import com.dornelix.dornelix.essentials.item.ModItems;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "dornelix_essentials");

    // Station de craft (3x3 + stockage)
    public static final RegistryObject<Block> CRAFTING_STATION = BLOCKS.register("crafting_station",
            () -> new CraftingStationBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50091_)));

    /**
     * This entry lives in ModItems.ITEMS, so that register must be bound too. Its supplier calls
     * CRAFTING_STATION.get(), which works only once blocks are registered.
     */
    public static final RegistryObject<Item> CRAFTING_STATION_ITEM = ModItems.ITEMS.register("crafting_station",
            () -> new BlockItem(CRAFTING_STATION.get(), new Item.Properties()));

    public static void register(IEventBus eventBus) { BLOCKS.register(eventBus); }
}
