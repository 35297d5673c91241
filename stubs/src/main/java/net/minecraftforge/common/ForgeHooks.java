// Stand-in of Forge's ForgeHooks: remembers the player who is crafting.
package net.minecraftforge.common;

import net.minecraft.world.entity.player.Player;

public class ForgeHooks {
    private static Player craftingPlayer;

    public static void setCraftingPlayer(Player player) { craftingPlayer = player; }

    public static Player getCraftingPlayer() { return craftingPlayer; }
}
