// Stand-in of Minecraft's MultiPlayerGameMode: digs, clicks.
package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;

public class MultiPlayerGameMode {
    private float f_105193_;

    public void setDestroyProgress(float progress) { f_105193_ = progress; }

    public void m_171799_(int containerId, int slot, int button, ClickType type, Player player) {
        if (player.f_36096_.f_38840_ == containerId) player.f_36096_.m_150399_(slot, button, type, player);
    }
}
