// Stand-in of Minecraft's ClientboundContainerSetSlotPacket: a menu slot changed.
package net.minecraft.network.protocol.game;

import net.minecraft.world.item.ItemStack;

public record ClientboundContainerSetSlotPacket(int containerId, int stateId, int slot, ItemStack stack) {
}
