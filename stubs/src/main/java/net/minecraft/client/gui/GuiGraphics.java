// Stand-in of Minecraft's GuiGraphics: paints fills, text and item squares onto a BufferedImage.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.color.item.ItemColors;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    private static boolean glyphs = true;
    public final List<String> texts = new ArrayList<>();
    private final Graphics2D g;
    private final PoseStack pose = new PoseStack();

    public GuiGraphics(BufferedImage image) { g = image.createGraphics(); }

    public PoseStack m_280168_() { return pose; }

    private int dx() { return (int) pose.m_85850_().m_252922_().m30(); }

    private int dy() { return (int) pose.m_85850_().m_252922_().m31(); }

    public void m_280509_(int x1, int y1, int x2, int y2, int argb) {
        g.setColor(new Color(argb, true));
        g.fillRect(Math.min(x1, x2) + dx(), Math.min(y1, y2) + dy(), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public void m_280637_(int x, int y, int w, int h, int argb) {
        m_280509_(x, y, x + w, y + 1, argb);
        m_280509_(x, y + h - 1, x + w, y + h, argb);
        m_280509_(x, y + 1, x + 1, y + h - 1, argb);
        m_280509_(x + w - 1, y + 1, x + w, y + h - 1, argb);
    }

    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        if (text == null) return 0;
        String s = text.replaceAll("\u00a7.?", "");
        texts.add(s);
        int c = (color & 0xFC000000) == 0 ? color | 0xFF000000 : color;
        int w = s.length() * 6;
        if (glyphs) {
            try {
                g.setFont(new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.PLAIN, 8));
                if (shadow) {
                    g.setColor(new Color((c & 0xFCFCFC) >> 2 | c & 0xFF000000, true));
                    g.drawString(s, x + dx() + 1, y + dy() + 8);
                }
                g.setColor(new Color(c, true));
                g.drawString(s, x + dx(), y + dy() + 7);
                w = g.getFontMetrics().stringWidth(s);
            } catch (Throwable e) {
                glyphs = false;
            }
        }
        return x + w;
    }

    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
        return m_280056_(font, text.getString(), x, y, color, shadow);
    }

    public void m_280203_(ItemStack stack, int x, int y) {
        m_280509_(x, y, x + 16, y + 16, 0xFF000000 | ItemColors.colorOf(stack));
    }

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int w, int h) {
        float[] c = RenderSystem.shaderColor;
        m_280509_(x, y, x + w, y + h, (int) (c[3] * 255) << 24 | (int) (c[0] * 255) << 16 | (int) (c[1] * 255) << 8 | (int) (c[2] * 255));
    }
}
