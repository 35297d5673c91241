// Stand-in of Forge's ItemStackHandler: an item handler over a list of stacks, saved as an "Items" list with slots.
package net.minecraftforge.items;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandler {
    protected final NonNullList<ItemStack> stacks;

    public ItemStackHandler(int size) { stacks = NonNullList.m_122780_(size, ItemStack.f_41583_); }

    @Override public int getSlots() { return stacks.size(); }

    @Override public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }

    public void setStackInSlot(int slot, ItemStack stack) {
        stacks.set(slot, stack);
        onContentsChanged(slot);
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack stack = stacks.get(slot);
        int n = Math.min(amount, stack.m_41613_());
        if (n == 0) return ItemStack.f_41583_;
        ItemStack taken = stack.m_41777_();
        taken.m_41764_(n);
        if (!simulate) {
            ItemStack left = stack.m_41777_();
            left.m_41774_(n);
            setStackInSlot(slot, left.m_41619_() ? ItemStack.f_41583_ : left);
        }
        return taken;
    }

    public CompoundTag serializeNBT() {
        ListTag items = new ListTag();
        for (int i = 0; i < stacks.size(); i++) {
            if (stacks.get(i).m_41619_()) continue;
            CompoundTag tag = new CompoundTag();
            tag.m_128344_("Slot", (byte) i);
            items.add(stacks.get(i).m_41739_(tag));
        }
        CompoundTag nbt = new CompoundTag();
        nbt.m_128365_("Items", items);
        return nbt;
    }

    protected void onContentsChanged(int slot) {
    }
}
