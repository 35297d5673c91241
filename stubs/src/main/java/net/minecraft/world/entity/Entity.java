// Stand-in of Minecraft's Entity: position, look, level; pick steps along the look.
package net.minecraft.world.entity;

import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class Entity {
    protected Level level;
    protected double x, y, z;
    protected float yRot, xRot;
    protected UUID uuid;
    public boolean shiftKeyDown;

    public Entity(Level level) { this.level = level; }

    public Level m_9236_() { return level; }

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    public float m_146908_() { return yRot; }

    public float m_146909_() { return xRot; }

    public UUID m_20148_() { return uuid; }

    public BlockPos m_20183_() { return BlockPos.containing(x, y, z); }

    public MinecraftServer m_20194_() { return level.m_7654_(); }

    public boolean m_6144_() { return shiftKeyDown; }

    public boolean m_5833_() { return false; }

    public void m_264318_(Level level, double x, double y, double z, Set<?> relative, float yRot, float xRot) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public HitResult m_19907_(double distance, float partialTick, boolean hitFluids) {
        double yaw = Math.toRadians(yRot);
        double pitch = Math.toRadians(xRot);
        double h = Math.cos(pitch);
        BlockPos last = null;
        // Steps 0.01 blocks along the look from a fixed 1.62 eye height; Minecraft traces exactly,
        // and its miss result still has a position.
        for (double t = 0; t <= distance; t += 0.01) {
            BlockPos pos = BlockPos.containing(x - Math.sin(yaw) * h * t, y + 1.62 - Math.sin(pitch) * t, z + Math.cos(yaw) * h * t);
            if (!level.m_8055_(pos).m_60795_()) {
                Direction face = Direction.UP;
                for (Direction d : Direction.values()) if (pos.m_7918_(d.step[0], d.step[1], d.step[2]).equals(last)) face = d;
                return new BlockHitResult(pos, face);
            }
            last = pos;
        }
        return new BlockHitResult(null, null);
    }
}
