// Stand-in of Minecraft's SimpleMenuProvider: a menu maker and title.
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public record SimpleMenuProvider(MenuConstructor constructor, Component m_5446_) implements MenuProvider {
    public AbstractContainerMenu m_7208_(int id, Inventory inv, Player player) { return constructor.m_7208_(id, inv, player); }

    public interface MenuConstructor {
        AbstractContainerMenu m_7208_(int id, Inventory inv, Player player);
    }
}
