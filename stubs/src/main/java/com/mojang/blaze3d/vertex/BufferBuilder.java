// Stand-in of Blaze3D's BufferBuilder: keeps the vertices of one batch (transformed position, ARGB colour).
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class BufferBuilder implements VertexConsumer {
    public final List<Vertex> vertices = new ArrayList<>();
    private Vector3f pos;
    private int argb;

    public void m_166779_(VertexFormat.Mode mode, VertexFormat format) { vertices.clear(); }

    public VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z) {
        pos = matrix.transformPosition(new Vector3f(x, y, z));
        return this;
    }

    public VertexConsumer m_85950_(float r, float g, float b, float a) {
        argb = (int) (a * 255) << 24 | (int) (r * 255) << 16 | (int) (g * 255) << 8 | (int) (b * 255);
        return this;
    }

    public void m_5752_() { vertices.add(new Vertex(pos, argb)); }

    public record Vertex(Vector3f pos, int argb) {}
}
