// Stand-in of Blaze3D's DefaultVertexFormat: the position-colour layout the light overlay uses.
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
    public static final VertexFormat f_85815_ = new VertexFormat();
}
