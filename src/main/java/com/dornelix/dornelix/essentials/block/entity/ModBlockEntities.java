/*
 * Registers the crafting station's block-entity type under the mod id through a deferred register,
 * which register() attaches to the mod event bus when the mod constructor calls it.
 */
package com.dornelix.dornelix.essentials.block.entity;

import com.dornelix.dornelix.essentials.DornelixEssentials;
import com.dornelix.dornelix.essentials.block.ModBlocks;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, DornelixEssentials.MODID);

    /**
     * The supplier pairs the CraftingStationBlockEntity constructor with the crafting station
     * block and runs only at registration. The block entity's constructor calls get() on this
     * entry, so no station block entity can be built before then.
     */
    public static final RegistryObject<BlockEntityType<CraftingStationBlockEntity>> CRAFTING_STATION_BE =
            BLOCK_ENTITIES.register("crafting_station_be", () ->
                    BlockEntityType.Builder.m_155273_(CraftingStationBlockEntity::new,
                            ModBlocks.CRAFTING_STATION.get()).m_58966_(null));

    /**
     * Must be called once with the mod event bus; without it CRAFTING_STATION_BE never receives a
     * value.
     */
    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
