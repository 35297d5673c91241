// Stand-in of Minecraft's Font: GuiGraphics draws text with a java.awt font; only the line height is kept.
package net.minecraft.client.gui;

public class Font {
    public final int f_92710_ = 9;
}
