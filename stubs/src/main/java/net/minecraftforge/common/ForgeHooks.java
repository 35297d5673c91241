// Stand-in of Forge's ForgeHooks: unread crafting player.
package net.minecraftforge.common;

import net.minecraft.world.entity.player.Player;

public class ForgeHooks {
    public static void setCraftingPlayer(Player player) {}
}
