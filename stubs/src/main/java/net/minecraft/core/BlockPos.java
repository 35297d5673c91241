// Stand-in of Minecraft's BlockPos: an immutable block position.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

public record BlockPos(int m_123341_, int m_123342_, int m_123343_) {
    public static BlockPos containing(double x, double y, double z) { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public BlockPos m_7918_(int dx, int dy, int dz) { return new BlockPos(m_123341_ + dx, m_123342_ + dy, m_123343_ + dz); }

    public BlockPos m_7495_() { return m_7918_(0, -1, 0); }

    public BlockPos m_7949_() { return this; }

    public int distManhattan(BlockPos o) { return Math.abs(m_123341_ - o.m_123341_) + Math.abs(m_123342_ - o.m_123342_) + Math.abs(m_123343_ - o.m_123343_); }

    /**
     * The corners must be ordered or nothing is returned. The real method takes any two corners
     * and reuses one mutable position.
     */
    public static Iterable<BlockPos> m_121940_(BlockPos a, BlockPos b) {
        List<BlockPos> all = new ArrayList<>();
        for (int x = a.m_123341_; x <= b.m_123341_; x++)
            for (int y = a.m_123342_; y <= b.m_123342_; y++)
                for (int z = a.m_123343_; z <= b.m_123343_; z++) all.add(new BlockPos(x, y, z));
        return all;
    }

    public String toString() { return m_123341_ + " " + m_123342_ + " " + m_123343_; }
}
