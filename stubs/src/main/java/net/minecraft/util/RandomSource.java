// Stand-in of Minecraft's RandomSource: a level's source of random numbers.
package net.minecraft.util;

public interface RandomSource {
    int m_188503_(int bound);
}
