// Stand-in of Minecraft's Camera: the view's origin.
package net.minecraft.client;

/**
 * Set directly by the harness; the real camera computes its own position.
 */
public class Camera {
    public Vec3 position;

    public Vec3 m_90583_() { return position; }

    public static class Vec3 {
        public final double f_82479_, f_82480_, f_82481_;

        public Vec3(double x, double y, double z) {
            f_82479_ = x;
            f_82480_ = y;
            f_82481_ = z;
        }
    }
}
