// Stand-in of Blaze3D's VertexFormat: a vertex layout.
package com.mojang.blaze3d.vertex;

public class VertexFormat {
    public enum Mode { DEBUG_LINES }
}
