// Stand-in of Minecraft's ItemColors: registered item tints; an untinted item gets a colour made from its name.
package net.minecraft.client.color.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemColors {
    public static final Map<Item, ItemColor> COLORS = new HashMap<>();

    public static int colorOf(ItemStack stack) {
        ItemColor c = COLORS.get(stack.m_41720_());
        return c == null ? ForgeRegistries.ITEMS.getKey(stack.m_41720_()).hashCode() & 0x7F7F7F : c.m_92671_(stack, 0);
    }
}
