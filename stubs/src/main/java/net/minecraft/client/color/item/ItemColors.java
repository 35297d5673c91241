// Stand-in of Minecraft's ItemColors: registered item tints, grey for the rest.
package net.minecraft.client.color.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ItemColors {
    public static final Map<Item, ItemColor> COLORS = new HashMap<>();

    public static int colorOf(ItemStack stack) {
        ItemColor c = COLORS.get(stack.m_41720_());
        return c == null ? 0x8B8B8B : c.m_92671_(stack, 0);
    }
}
