// Stand-in of Minecraft's Screen: a titled screen.
package net.minecraft.client.gui.screens;

import java.awt.Font;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component f_96539_;
    protected final Font f_96547_ = Minecraft.m_91087_().f_91062_;
    public int f_96543_, f_96544_;

    protected Screen(Component title) { f_96539_ = title; }

    public void m_6575_(Minecraft mc, int w, int h) {
        f_96543_ = w;
        f_96544_ = h;
        m_7856_();
    }

    protected void m_7856_() {}

    /**
     * A single flat translucent fill, not the real gradient or dirt background.
     */
    public void m_280273_(GuiGraphics g) { g.m_280509_(0, 0, f_96543_, f_96544_, 0xC0101010); }

    public abstract void m_88315_(GuiGraphics g, int mx, int my, float pt);
}
