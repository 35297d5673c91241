// Stand-in of Blaze3D's PoseStack: a stack of transformation matrices.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;

public class PoseStack {
    private final Deque<Pose> stack = new ArrayDeque<>(java.util.List.of(new Pose(new Matrix4f())));

    public void m_85836_() { stack.push(new Pose(new Matrix4f(m_85850_().pose))); }

    public void m_85837_(double x, double y, double z) { m_85850_().pose.translate((float) x, (float) y, (float) z); }

    public void m_85849_() { stack.pop(); }

    public Pose m_85850_() { return stack.peek(); }

    public record Pose(Matrix4f pose) {
        public Matrix4f m_252922_() { return pose; }
    }
}
