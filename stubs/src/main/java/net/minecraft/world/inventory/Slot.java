// Stand-in of Minecraft's Slot: a container slot in a menu.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
    public final Container f_40218_;
    public int f_40219_;
    private final int slot;
    public final int f_40220_, f_40221_;

    public Slot(Container container, int slot, int x, int y) {
        f_40218_ = container;
        this.slot = slot;
        f_40220_ = x;
        f_40221_ = y;
    }

    public int m_150661_() { return slot; }

    public ItemStack m_7993_() { return f_40218_.m_8020_(slot); }

    public boolean m_6657_() { return !m_7993_().m_41619_(); }

    public boolean m_5857_(ItemStack stack) { return true; }

    public void m_5852_(ItemStack stack) {
        f_40218_.m_6836_(slot, stack);
        m_6654_();
    }

    public void m_269060_(ItemStack stack) { m_5852_(stack); }

    public ItemStack m_6201_(int amount) { return f_40218_.m_7407_(slot, amount); }

    public void m_6654_() { f_40218_.m_6596_(); }

    public void m_142406_(Player player, ItemStack stack) { m_6654_(); }

    /**
     * This stub does nothing here, while Minecraft passes a positive count difference between the
     * two stacks on to a further quick-craft hook.
     */
    public void m_40234_(ItemStack stack, ItemStack old) { }

    protected void m_5845_(ItemStack stack) { }
}
