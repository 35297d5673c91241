// Stand-in of Forge's RegisterColorHandlersEvent: lets mods register item tints into ItemColors.
package net.minecraftforge.client.event;

import net.minecraft.client.color.item.ItemColor;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;

public class RegisterColorHandlersEvent extends Event {
    public static class Item extends RegisterColorHandlersEvent {
        public void register(ItemColor color, ItemLike... items) {
            for (ItemLike i : items) ItemColors.COLORS.put(i.m_5456_(), color);
        }
    }
}
