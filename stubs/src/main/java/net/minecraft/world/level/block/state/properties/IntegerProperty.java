// Stand-in of Minecraft's IntegerProperty: integers from min to max.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.stream.IntStream;

public record IntegerProperty(String m_61708_, Collection<Integer> m_6908_) implements Property<Integer> {
    public static IntegerProperty m_61631_(String name, int min, int max) { return new IntegerProperty(name, IntStream.rangeClosed(min, max).boxed().toList()); }
}
