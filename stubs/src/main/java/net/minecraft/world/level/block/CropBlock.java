// Stand-in of Minecraft's CropBlock: ages 0 to 7, ripe drops produce and seeds.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.registries.ForgeRegistries;

public class CropBlock extends Block {
    public static final IntegerProperty AGE = IntegerProperty.m_61631_("age", 0, 7);
    private final String produce;

    public CropBlock(String produce) {
        super(new Properties(0, false, false), AGE);
        this.produce = produce;
    }

    protected List<ItemStack> drops(BlockState state, Level level) {
        // Drops are fixed here: a ripe crop gives one produce item and one to three of the crop
        // block itself. Minecraft rolls them from loot tables.
        if (state.m_61143_(AGE) < 7) return super.drops(state, level);
        return List.of(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(produce))), new ItemStack(this, 1 + level.f_46441_.m_188503_(3)));
    }

    public boolean m_7370_(BlockState state) { return state.m_61143_(AGE) < 7; }

    public void m_214148_(Level level, BlockPos pos, BlockState state) {
        level.m_7731_(pos, state.m_61124_(AGE, Math.min(7, state.m_61143_(AGE) + 2 + level.f_46441_.m_188503_(4))), 2);
    }
}
