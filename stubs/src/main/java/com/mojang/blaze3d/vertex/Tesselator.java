// Stand-in of Blaze3D's Tesselator: "draws" a batch by counting its marks (2 lines, 4 vertices) per ARGB colour.
package com.mojang.blaze3d.vertex;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Tesselator {
    private static final Tesselator INSTANCE = new Tesselator();
    public final Map<Integer, Integer> marks = new TreeMap<>();
    private final BufferBuilder builder = new BufferBuilder();

    public static Tesselator m_85913_() { return INSTANCE; }

    public BufferBuilder m_85915_() { return builder; }

    public void m_85914_() {
        List<BufferBuilder.Vertex> v = builder.vertices;
        for (int i = 0; i + 3 < v.size(); i += 4) marks.merge(v.get(i).argb(), 1, Integer::sum);
        v.clear();
    }
}
