// Stand-in of Minecraft's Level: blocks over stone below y 64, entities, light.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Level {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
    public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_nether"));
    public final RandomSource f_46441_ = new Random()::nextInt;
    public final boolean f_46443_ = false;
    private final MinecraftServer server;
    private final ResourceKey<Level> dimension;
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();

    protected Level(MinecraftServer server, ResourceKey<Level> dimension) {
        this.server = server;
        this.dimension = dimension;
    }

    public ResourceKey<Level> m_46472_() { return dimension; }

    public boolean m_5776_() { return f_46443_; }

    public MinecraftServer m_7654_() { return server; }

    public RecipeManager m_7465_() { return server.m_129894_(); }

    /**
     * Null here; Minecraft returns the level's registries.
     */
    public RegistryAccess m_9598_() { return null; }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, (pos.m_123342_() < 64 ? Blocks.STONE : Blocks.AIR).m_49966_()); }

    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    /**
     * The flags are ignored, and no neighbour updates follow as they do in Minecraft.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old.equals(state)) return false;
        blocks.put(pos, state);
        old.m_60734_().m_6810_(old, this, pos, state, false);
        if (state.m_60734_() instanceof BaseEntityBlock block && !blockEntities.containsKey(pos)) {
            BlockEntity be = block.m_142194_(pos, state);
            be.m_142339_(this);
            blockEntities.put(pos, be);
            be.onLoad();
        }
        return true;
    }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    public void m_5594_(Player player, BlockPos pos, SoundEvents.SoundEvent sound, SoundSource source, float volume, float pitch) { }

    public void m_46796_(int type, BlockPos pos, int data) { }

    public int m_45517_(LightLayer layer, BlockPos pos) {
        // Unlike Minecraft's spreading light, sky light here is 15 unless one of the 64 blocks
        // above passes the face check, and block light is each block's light minus its Manhattan
        // distance, walls or not.
        if (layer == LightLayer.SKY) return IntStream.rangeClosed(1, 64).mapToObj(y -> pos.m_7918_(0, y, 0)).anyMatch(p -> m_8055_(p).m_60783_(this, p, Direction.DOWN)) ? 0 : 15;
        return blocks.entrySet().stream().mapToInt(e -> e.getValue().m_60734_().properties.light - pos.distManhattan(e.getKey())).reduce(0, Math::max);
    }

    public interface RandomSource {
        int m_188503_(int bound);
    }

    public interface RegistryAccess { }
}
