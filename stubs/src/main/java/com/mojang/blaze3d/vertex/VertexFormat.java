// Stand-in of Blaze3D's VertexFormat: only names a layout and how vertices join up.
package com.mojang.blaze3d.vertex;

public class VertexFormat {
    public enum Mode { LINES, DEBUG_LINES, QUADS }
}
