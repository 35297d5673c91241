// Stand-in of Blaze3D's Tesselator: counts marks per colour.
package com.mojang.blaze3d.vertex;

import java.util.Map;
import java.util.TreeMap;

public class Tesselator {
    private static final Tesselator INSTANCE = new Tesselator();
    public final Map<Integer, Integer> marks = new TreeMap<>();
    private final BufferBuilder builder = new BufferBuilder();

    public static Tesselator m_85913_() { return INSTANCE; }

    public BufferBuilder m_85915_() { return builder; }

    /**
     * Empty here; Blaze3D's version draws the built buffer.
     */
    public void m_85914_() {}
}
