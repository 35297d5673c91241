// Stand-in of Forge's RegisterColorHandlersEvent: tints.
package net.minecraftforge.client.event;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;

public class RegisterColorHandlersEvent extends Event {
    public static final Map<ItemLike, ItemColor> TINTS = new HashMap<>();

    public interface ItemColor {
        int m_92671_(ItemStack stack, int tintIndex);
    }

    public static class Item extends RegisterColorHandlersEvent {
        public void register(ItemColor color, ItemLike... items) {
            // Tints go into the shared static TINTS map, unlike Forge, which registers them with
            // the game's item colours.
            for (ItemLike i : items) TINTS.put(i.m_5456_(), color);
        }
    }
}
