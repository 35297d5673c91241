// Stand-in of Minecraft's GuiGraphics: paints an image.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;

import org.joml.Matrix4f;

public class GuiGraphics {
    public final ArrayList<String> texts = new ArrayList<>();
    private final Graphics2D g;
    private final PoseStack pose = new PoseStack();

    public GuiGraphics(BufferedImage image) { g = image.createGraphics(); }

    public PoseStack m_280168_() { return pose; }

    private Graphics2D g(int argb) {
        Matrix4f m = pose.m_85850_().m_252922_();
        g.setTransform(AffineTransform.getTranslateInstance(m.m30(), m.m31()));
        g.setColor(new Color(argb, true));
        return g;
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int argb) { g(argb).fillRect(x1, y1, x2 - x1, y2 - y1); }

    public void m_280637_(int x, int y, int w, int h, int argb) { g(argb).drawRect(x, y, w - 1, h - 1); }

    /**
     * The shadow flag is ignored, formatting codes are stripped, each text is recorded, and the
     * width is six pixels per character rather than the font's measure.
     */
    public int m_280056_(Font font, String text, int x, int y, int rgb, boolean shadow) {
        String s = text.replaceAll("\u00a7.", "");
        texts.add(s);
        g.setFont(font);
        g(rgb | 0xFF000000).drawString(s, x, y + 7);
        return x + s.length() * 6;
    }

    public int m_280614_(Font font, Component text, int x, int y, int rgb, boolean shadow) { return m_280056_(font, text.getString(), x, y, rgb, shadow); }

    /**
     * A flat square in the item's tint colour replaces the item model.
     */
    public void m_280203_(ItemStack stack, int x, int y) {
        if (!stack.m_41619_()) m_280509_(x, y, x + 16, y + 16, 0xFF000000 | RegisterColorHandlersEvent.TINTS
                .getOrDefault(stack.m_41720_(), (s, i) -> s.m_41786_().getString().hashCode() & 0x7F7F7F).m_92671_(stack, 0));
    }

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int w, int h) { m_280509_(x, y, x + w, y + h, RenderSystem.shaderColor); }
}
