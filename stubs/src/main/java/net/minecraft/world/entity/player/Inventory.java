// Stand-in of Minecraft's Inventory: a player's 36 slots.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
    public final Player f_35978_;
    public int selected;

    public Inventory(Player player) {
        super(36);
        f_35978_ = player;
    }

    /**
     * An empty stack gives true here; Minecraft's add returns false for it.
     */
    public boolean m_36054_(ItemStack stack) {
        for (ItemStack there : items) if (ItemStack.m_150942_(there, stack)) there.m_41769_(stack.m_41620_(there.m_41741_() - there.m_41613_()).m_41613_());
        for (int i = 0; i < items.size(); i++) if (items.get(i).m_41619_() && !stack.m_41619_()) items.set(i, stack.m_41620_(stack.m_41613_()));
        return stack.m_41619_();
    }
}
