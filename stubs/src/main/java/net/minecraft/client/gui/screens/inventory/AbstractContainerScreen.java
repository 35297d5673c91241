// Stand-in of Minecraft's AbstractContainerScreen: draws a menu.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected final T menu;
    protected final Component f_169604_ = Component.m_237115_("container.inventory");
    protected int f_97726_ = 176, f_97727_ = 166, f_97728_ = 8, f_97729_ = 6, f_97730_ = 8, f_97731_ = 72, f_97735_, f_97736_;
    /**
     * Set from outside, never found from the mouse position as the real screen does.
     */
    public Slot hoveredSlot;

    protected AbstractContainerScreen(T menu, Inventory inv, Component title) {
        super(title);
        this.menu = menu;
    }

    protected void m_7856_() {
        f_97735_ = (f_96543_ - f_97726_) / 2;
        f_97736_ = (f_96544_ - f_97727_) / 2;
    }

    public T m_6262_() { return menu; }

    public Slot getSlotUnderMouse() { return hoveredSlot; }

    protected abstract void m_7286_(GuiGraphics g, float pt, int mx, int my);

    protected abstract void m_280003_(GuiGraphics g, int mx, int my);

    /**
     * Draws only the hovered item's name as text beside the slot, not a full tooltip box.
     */
    protected void m_280072_(GuiGraphics g, int mx, int my) {
        Slot s = hoveredSlot;
        if (s != null && s.m_6657_()) g.m_280614_(f_96547_, s.m_7993_().m_41786_(), f_97735_ + s.f_40220_ + 20, f_97736_ + s.f_40221_ - 4, 0xFFFFFF, true);
    }

    public void m_88315_(GuiGraphics g, int mx, int my, float pt) {
        m_7286_(g, pt, mx, my);
        g.m_280168_().m_85836_();
        g.m_280168_().m_85837_(f_97735_, f_97736_, 0);
        for (Slot s : menu.f_38839_) {
            int x = s.f_40220_, y = s.f_40221_, n = s.m_7993_().m_41613_();
            g.m_280203_(s.m_7993_(), x, y);
            if (n > 1) g.m_280056_(f_96547_, "" + n, x + 11, y + 9, 0xFFFFFF, true);
            if (s == hoveredSlot) g.m_280509_(x, y, x + 16, y + 16, 0x80FFFFFF);
        }
        m_280003_(g, mx, my);
        g.m_280168_().m_85849_();
    }
}
