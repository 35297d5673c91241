// Stand-in of Minecraft's BlockState: a block and its property values.
package net.minecraft.world.level.block.state;

import com.google.common.collect.ImmutableMap;

import java.util.Objects;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public record BlockState(Block m_60734_, ImmutableMap<Property<?>, Comparable<?>> m_61148_) {
    public boolean m_60713_(Block other) { return m_60734_ == other; }

    public boolean m_204336_(TagKey<Block> tag) { return tag.contains(m_60734_); }

    public boolean m_60795_() { return m_60734_ == Blocks.AIR; }

    /**
     * Position and face are ignored here and the block's solid flag alone decides; Minecraft tests
     * the block's shape on that face.
     */
    public boolean m_60783_(Level level, BlockPos pos, Direction face) { return m_60734_.properties.solid; }

    public float m_60800_(Level level, BlockPos pos) { return m_60734_.properties.destroyTime; }

    public <T extends Comparable<T>> T m_61143_(Property<T> property) { return (T) m_61148_.get(property); }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        return new BlockState(m_60734_, ImmutableMap.<Property<?>, Comparable<?>>builder().putAll(m_61148_).put(property, value).buildKeepingLast());
    }

    public static BlockState parse(String text) {
        String[] parts = text.split("[\\[=,\\]]");
        BlockState state = Objects.requireNonNull(ForgeRegistries.BLOCKS.getValue(new ResourceLocation(parts[0])), "unknown block " + parts[0]).m_49966_();
        for (int i = 1; i < parts.length; i += 2) {
            // Only integer values are set, and a name the block lacks is skipped silently, while
            // Minecraft's parser rejects it.
            for (Property<?> p : state.m_61148_.keySet()) if (p.m_61708_().equals(parts[i])) state = state.m_61124_((IntegerProperty) p, Integer.valueOf(parts[i + 1]));
        }
        return state;
    }

    public String toString() {
        return ForgeRegistries.BLOCKS.getKey(m_60734_) + (m_61148_.isEmpty() ? "" : m_61148_.entrySet().stream().map(e -> e.getKey().m_61708_() + "=" + e.getValue()).collect(Collectors.joining(",", "[", "]")));
    }
}
