// Stand-in of Minecraft's MultiPlayerGameMode: digs, clicks.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;

public class MultiPlayerGameMode {
    private float f_105193_;

    public void setDestroyProgress(float progress) { f_105193_ = progress; }

    // The click reaches the server's menu; its changes reach the screen's copy, as slot packets do.
    public void m_171799_(int containerId, int slot, int button, ClickType type, Player player) {
        AbstractContainerMenu menu = player.f_36096_;
        // A click for another container id is dropped without the warning that the real client
        // logs.
        if (menu.f_38840_ != containerId) return;
        menu.m_150399_(slot, button, type, player);
        if (Minecraft.m_91087_().f_91080_ instanceof AbstractContainerScreen<?> screen) {
            for (Slot copy : screen.m_6262_().f_38839_) {
                Slot served = menu.f_38839_.get(copy.f_40219_);
                if (copy.f_40218_ != served.f_40218_) copy.m_5852_(served.m_7993_().m_41777_());
            }
        }
    }
}
