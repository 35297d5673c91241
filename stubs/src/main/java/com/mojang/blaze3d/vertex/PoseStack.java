// Stand-in of Blaze3D's PoseStack: a stack of matrices.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.List;

import org.joml.Matrix4f;

public class PoseStack {
    private final ArrayDeque<Pose> stack = new ArrayDeque<>(List.of(new Pose(new Matrix4f())));

    public void m_85836_() { stack.push(new Pose(new Matrix4f(m_85850_().m_252922_()))); }

    public void m_85837_(double x, double y, double z) { m_85850_().m_252922_().translate((float) x, (float) y, (float) z); }

    public void m_85849_() { stack.pop(); }

    public Pose m_85850_() { return stack.peek(); }

    /**
     * Holds only the position matrix; Blaze3D's Pose also has a normal matrix.
     */
    public record Pose(Matrix4f m_252922_) {}
}
