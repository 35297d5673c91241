// Stand-in of Forge's ItemStackHandler: slots saved as an "Items" list.
package net.minecraftforge.items;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandler {
    protected final NonNullList<ItemStack> stacks;

    public ItemStackHandler(int size) { stacks = NonNullList.m_122780_(size, ItemStack.f_41583_); }

    public int getSlots() { return stacks.size(); }

    public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }

    public void setStackInSlot(int slot, ItemStack stack) {
        stacks.set(slot, stack);
        onContentsChanged(slot);
    }

    /**
     * No cap at the item's max stack size, unlike Forge.
     */
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack left = stacks.get(slot).m_41777_();
        ItemStack taken = left.m_41620_(amount);
        if (!simulate && !taken.m_41619_()) setStackInSlot(slot, left.m_41619_() ? ItemStack.f_41583_ : left);
        return taken;
    }

    public CompoundTag serializeNBT() {
        ListTag items = new ListTag();
        for (int i = 0; i < stacks.size(); i++) {
            CompoundTag tag = new CompoundTag();
            tag.m_128344_("Slot", (byte) i);
            if (!stacks.get(i).m_41619_()) items.add(stacks.get(i).m_41739_(tag));
        }
        CompoundTag nbt = new CompoundTag();
        // Forge also writes a "Size" entry; this stub omits it.
        nbt.m_128365_("Items", items);
        return nbt;
    }

    protected void onContentsChanged(int slot) { }
}
