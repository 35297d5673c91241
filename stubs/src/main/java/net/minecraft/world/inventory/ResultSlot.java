// Stand-in of Minecraft's ResultSlot: taking the output uses the grid.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;

public class ResultSlot extends Slot {
    private final CraftingContainer grid;

    public ResultSlot(Player player, CraftingContainer grid, Container container, int slot, int x, int y) {
        super(container, slot, x, y);
        this.grid = grid;
    }

    public boolean m_5857_(ItemStack stack) { return false; }

    public void m_142406_(Player player, ItemStack stack) {
        player.m_9236_().m_7465_().m_44015_(RecipeType.f_44107_, grid, player.m_9236_()).ifPresent(r -> {
            NonNullList<ItemStack> left = r.m_7457_(grid);
            for (int i = 0; i < left.size(); i++) {
                // Unlike Minecraft, a remainder is not merged into a matching stack still in the
                // slot; it goes to the inventory instead.
                grid.m_7407_(i, 1);
                if (grid.m_8020_(i).m_41619_()) grid.m_6836_(i, left.get(i));
                else if (!player.m_150109_().m_36054_(left.get(i))) player.m_36176_(left.get(i), false);
            }
        });
        grid.m_6596_();
    }
}
