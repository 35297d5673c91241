// Stand-in of Minecraft's DiggerItem: a tool of a tier for the blocks of its tag.
package net.minecraft.world.item;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class DiggerItem extends Item {
    private final Tier tier;
    private final TagKey<Block> blocks;

    /**
     * Attack damage and mining speed are accepted but unused here; Minecraft keeps both, for
     * attack attributes and dig speed.
     */
    public DiggerItem(float damage, float speed, Tier tier, TagKey<Block> blocks, Properties p) {
        super(p.tier(tier));
        this.tier = tier;
        this.blocks = blocks;
    }

    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) {
        if (!level.f_46443_ && state.m_60800_(level, pos) != 0) stack.m_41622_(1, entity, e -> e.m_21190_(InteractionHand.MAIN_HAND));
        return true;
    }

    public boolean m_8096_(BlockState state) {
        return state.m_204336_(blocks) && Stream.of(BlockTags.f_144286_, BlockTags.f_144285_, BlockTags.f_144284_).skip(tier.m_6604_()).noneMatch(state::m_204336_);
    }
}
