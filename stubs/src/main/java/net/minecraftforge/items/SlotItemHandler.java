// Stand-in of Forge's SlotItemHandler: a menu slot of an item handler.
package net.minecraftforge.items;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SlotItemHandler extends Slot {
    private final ItemStackHandler handler;

    /**
     * Takes only an ItemStackHandler; Forge accepts any IItemHandler.
     */
    public SlotItemHandler(ItemStackHandler handler, int index, int x, int y) {
        super(new SimpleContainer(0), index, x, y);
        this.handler = handler;
    }

    public ItemStack m_7993_() { return handler.getStackInSlot(m_150661_()); }

    public void m_5852_(ItemStack stack) {
        handler.setStackInSlot(m_150661_(), stack);
        m_6654_();
    }

    public ItemStack m_6201_(int amount) { return handler.extractItem(m_150661_(), amount, false); }
}
