/*
 * Item that opens a standard crafting grid when used from the hand, with no crafting table block
 * needed.
 */
package com.dornelix.dornelix.essentials.item;

import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PortableCraftingTableItem extends Item {
    private static final Component CONTAINER_TITLE = Component.m_237115_("container.crafting");

    public PortableCraftingTableItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        // On the client side, the method returns at once with the held stack; the menu is opened
        // only on the server.
        if (level.f_46443_) {
            return InteractionResultHolder.m_19090_(itemstack);
        } else {
            // The level access is fixed to the block position the player stands on when the menu
            // opens. The m_6875_ override is what stops the menu closing, since no crafting table
            // block exists there.
            player.m_5893_(new SimpleMenuProvider(
                (id, inv, p) -> new CraftingMenu(id, inv, ContainerLevelAccess.m_39289_(level, player.m_20183_())) {
                    // L'établi reste utilisable quelle que soit la position du joueur
                    @Override
                    public boolean m_6875_(Player viewer) { return true; }
                }, CONTAINER_TITLE));
            // Increments a player statistic each time the table is opened.
            player.m_36220_(Stats.f_12967_);
            // Returns the same stack unchanged, so the item is not used up.
            return InteractionResultHolder.m_19096_(itemstack);
        }
    }
}
