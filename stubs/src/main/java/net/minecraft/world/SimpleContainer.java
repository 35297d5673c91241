// Stand-in of Minecraft's SimpleContainer: a list of slots.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    public final NonNullList<ItemStack> items;

    public SimpleContainer(int size) { items = NonNullList.m_122780_(size, ItemStack.f_41583_); }

    public int m_6643_() { return items.size(); }

    public boolean m_7983_() { return items.stream().allMatch(ItemStack::m_41619_); }

    public ItemStack m_8020_(int slot) { return items.get(slot); }

    public ItemStack m_7407_(int slot, int amount) {
        ItemStack taken = items.get(slot).m_41620_(amount);
        if (items.get(slot).m_41619_()) items.set(slot, ItemStack.f_41583_);
        return taken;
    }

    public ItemStack m_8016_(int slot) { return items.set(slot, ItemStack.f_41583_); }

    /**
     * No setChanged call or count limit here, unlike Minecraft's setItem.
     */
    public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); }
}
