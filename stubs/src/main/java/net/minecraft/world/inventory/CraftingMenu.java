// Stand-in of Minecraft's CraftingMenu: grid, result and inventory.
package net.minecraft.world.inventory;

import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.StackedContents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Blocks;

public class CraftingMenu extends AbstractContainerMenu {
    private final CraftingContainer grid = new Grid();
    private final ResultContainer result = new ResultContainer();
    private final ContainerLevelAccess access;

    public CraftingMenu(int id, Inventory inv) { this(id, inv, ContainerLevelAccess.f_39287_); }

    public CraftingMenu(int id, Inventory inv, ContainerLevelAccess access) {
        super(MenuType.f_39968_, id);
        this.access = access;
        m_38897_(new ResultSlot(inv.f_35978_, grid, result, 0, 124, 35));
        for (int i = 0; i < 9; i++) m_38897_(new Slot(grid, i, 30 + i % 3 * 18, 17 + i / 3 * 18));
        for (int i = 0; i < 36; i++) m_38897_(new Slot(inv, (i + 9) % 36, 8 + i % 9 * 18, i < 27 ? 84 + i / 9 * 18 : 142));
    }

    public void m_6199_(Container container) {
        access.m_39292_((level, pos) -> result.m_6836_(0, level.m_7465_().m_44015_(RecipeType.f_44107_, grid, level).map(r -> r.m_5874_(grid, level.m_9598_())).orElse(ItemStack.f_41583_)));
    }

    public boolean m_6875_(Player player) { return m_38889_(access, player, Blocks.f_50091_); }

    public ItemStack m_7648_(Player player, int index) {
        Slot slot = f_38839_.get(index);
        ItemStack stack = slot.m_7993_();
        ItemStack before = stack.m_41777_();
        // Unlike Minecraft, a stack from the inventory that fits no grid slot is not then swapped
        // between main inventory and hotbar.
        if (!(index < 10 ? m_38903_(stack, 10, 46, index == 0) : m_38903_(stack, 1, 10, false))) return ItemStack.f_41583_;
        slot.m_5852_(stack.m_41619_() ? ItemStack.f_41583_ : stack);
        slot.m_142406_(player, stack);
        return before;
    }

    /**
     * The grid is always handed back to the player here, while Minecraft does so only through the
     * level access, so a menu without one keeps it.
     */
    public void m_6877_(Player player) {
        super.m_6877_(player);
        for (int i = 0; i < 9; i++) {
            ItemStack stack = grid.m_8016_(i);
            if (!player.m_150109_().m_36054_(stack)) player.m_36176_(stack, false);
        }
    }

    private class Grid extends SimpleContainer implements CraftingContainer {
        Grid() { super(9); }

        public int m_39347_() { return 3; }

        public int m_39346_() { return 3; }

        public List<ItemStack> m_280657_() { return items; }

        public void m_6211_() { items.replaceAll(s -> ItemStack.f_41583_); }

        public void m_5809_(StackedContents contents) { items.forEach(contents::m_36466_); }

        public void m_6596_() { m_6199_(this); }
    }
}
