// Stand-in of Blaze3D's BufferBuilder: takes vertices.
package com.mojang.blaze3d.vertex;

import com.mojang.blaze3d.systems.RenderSystem;

import org.joml.Matrix4f;

public class BufferBuilder {
    private int argb;
    private int n;

    public void m_166779_(VertexFormat.Mode mode, VertexFormat format) { n = 0; }

    public BufferBuilder m_252986_(Matrix4f matrix, float x, float y, float z) { return this; }

    public BufferBuilder m_85950_(float r, float g, float b, float a) {
        argb = RenderSystem.argb(r, g, b, a);
        return this;
    }

    /**
     * Counts one mark per four vertices by colour; Blaze3D buffers the vertex data.
     */
    public void m_5752_() {
        if (++n % 4 == 0) Tesselator.m_85913_().marks.merge(argb, 1, Integer::sum);
    }
}
