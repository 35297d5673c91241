// Stand-in of Minecraft's AbstractContainerMenu: slots, carried stack, clicks.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = new NonNullList<>();
    public final int f_38840_;
    private final MenuType<?> type;
    private ItemStack carried = ItemStack.f_41583_;
    private int stateId;

    protected AbstractContainerMenu(MenuType<?> type, int id) {
        this.type = type;
        f_38840_ = id;
    }

    public MenuType<?> getType() { return type; }

    protected Slot m_38897_(Slot slot) {
        slot.f_40219_ = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }

    public ItemStack m_142621_() { return carried; }

    /**
     * No wrap here; Minecraft masks the id to 15 bits.
     */
    public int m_182425_() { return ++stateId; }

    /**
     * Empty here; Minecraft's version sends the menu's changes.
     */
    public void m_6199_(Container container) { }

    public abstract boolean m_6875_(Player player);

    public abstract ItemStack m_7648_(Player player, int index);

    protected static boolean m_38889_(ContainerLevelAccess access, Player p, Block block) {
        boolean[] valid = {false};
        access.m_39292_((level, pos) -> valid[0] = level.m_8055_(pos).m_60713_(block)
                && Math.hypot(Math.hypot(p.m_20185_() - pos.m_123341_() - 0.5, p.m_20186_() - pos.m_123342_() - 0.5), p.m_20189_() - pos.m_123343_() - 0.5) <= 8);
        return valid[0];
    }

    private static boolean merge(Slot slot, ItemStack into, ItemStack from, int max) {
        // Only the stack's own limit applies here, not the slot's, unlike Minecraft.
        int n = Math.min(max, into.m_41741_() - into.m_41613_());
        into.m_41769_(n);
        from.m_41774_(n);
        slot.m_6654_();
        return n > 0;
    }

    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        int len = end - start;
        for (int k = 0; k < 2 * len && !stack.m_41619_(); k++) {
            Slot slot = f_38839_.get(reverse ? end - 1 - k % len : start + k % len);
            ItemStack there = slot.m_7993_();
            if (k < len && !there.m_41619_() && ItemStack.m_150942_(stack, there)) moved |= merge(slot, there, stack, stack.m_41613_());
            else if (k >= len && there.m_41619_() && slot.m_5857_(stack)) {
                slot.m_5852_(stack.m_41620_(stack.m_41613_()));
                moved = true;
            }
        }
        return moved;
    }

    /**
     * Every click type other than QUICK_MOVE is handled as a plain pickup here; Minecraft gives
     * SWAP, THROW, CLONE and the rest their own handling.
     */
    public void m_150399_(int slotId, int button, ClickType type, Player player) {
        Slot slot = f_38839_.get(slotId);
        ItemStack in = slot.m_7993_();
        int n = in.m_41613_();
        int c = button == 0 ? carried.m_41613_() : 1;
        if (type == ClickType.QUICK_MOVE) {
            ItemStack moved = m_7648_(player, slotId);
            while (!moved.m_41619_() && moved.m_41720_() == slot.m_7993_().m_41720_()) moved = m_7648_(player, slotId);
        } else if (carried.m_41619_()) {
            if (n > 0) slot.m_142406_(player, carried = slot.m_6201_(button == 0 ? n : (n + 1) / 2));
        } else if (slot.m_5857_(carried)) {
            if (n == 0) slot.m_5852_(carried.m_41620_(c));
            else if (ItemStack.m_150942_(in, carried)) merge(slot, in, carried, c);
            else {
                slot.m_5852_(carried);
                carried = in;
            }
        } else if (ItemStack.m_150942_(in, carried) && carried.m_41613_() + n <= carried.m_41741_()) {
            ItemStack taken = slot.m_6201_(n);
            carried.m_41769_(taken.m_41613_());
            slot.m_142406_(player, taken);
        }
    }

    public void m_6877_(Player player) {
        if (!player.m_150109_().m_36054_(carried)) player.m_36176_(carried, false);
        carried = ItemStack.f_41583_;
    }
}
