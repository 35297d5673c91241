// Stand-in of Minecraft's Block: a block, its default state and drops.
package net.minecraft.world.level.block;

import com.google.common.collect.ImmutableMap;

import java.util.Arrays;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
    private final BlockState defaultState;

    public Block(Properties properties, Property<?>... stateProperties) {
        super(properties);
        defaultState = new BlockState(this, Arrays.stream(stateProperties).collect(ImmutableMap.toImmutableMap(p -> p, p -> p.m_6908_().iterator().next())));
    }

    public BlockState m_49966_() { return defaultState; }

    public Component m_49954_() { return Component.m_237115_("block." + ForgeRegistries.BLOCKS.getKey(this).toString().replace(':', '.')); }

    /**
     * A block with no item gives null here; Minecraft gives air.
     */
    public Item m_5456_() { return Item.BY_BLOCK.get(this); }

    public boolean m_7370_(BlockState state) { return false; }

    public void m_214148_(Level level, BlockPos pos, BlockState state) { }

    /**
     * Loot tables, the tool and the entity play no part here; each block's drops method decides,
     * and by default that is one of the block itself.
     */
    public static List<ItemStack> m_49874_(BlockState state, Level level, BlockPos pos, BlockEntity blockEntity, Entity entity, ItemStack tool) {
        return state.m_60734_().drops(state, level);
    }

    public static void m_49881_(BlockState state, Level level, BlockPos pos, BlockEntity blockEntity, Entity entity, ItemStack tool) {
        m_49874_(state, level, pos, blockEntity, entity, tool).forEach(stack -> m_49840_(level, pos, stack));
    }

    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
        level.m_7967_(new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack));
    }

    protected List<ItemStack> drops(BlockState state, Level level) { return List.of(new ItemStack(this)); }
}
