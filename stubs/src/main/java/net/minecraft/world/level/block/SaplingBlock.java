// Stand-in of Minecraft's SaplingBlock: bone meal grows it into logs.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class SaplingBlock extends Block {
    public static final IntegerProperty STAGE = IntegerProperty.m_61631_("stage", 0, 1);

    public SaplingBlock() { super(new Properties(0, false, false), STAGE); }

    public boolean m_7370_(BlockState state) { return true; }

    public void m_214148_(Level level, BlockPos pos, BlockState state) {
        // Growth always succeeds here and gives a column of four oak logs; Minecraft grows a full
        // tree, and only by chance.
        if (state.m_61143_(STAGE) == 0) level.m_7731_(pos, state.m_61124_(STAGE, 1), 2);
        else for (int y = 0; y < 4; y++) level.m_7731_(pos.m_7918_(0, y, 0), Blocks.OAK_LOG.m_49966_(), 2);
    }
}
