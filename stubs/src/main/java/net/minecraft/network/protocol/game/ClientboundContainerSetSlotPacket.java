// Stand-in of Minecraft's ClientboundContainerSetSlotPacket: tells the client the new stack of a menu slot.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.item.ItemStack;

public record ClientboundContainerSetSlotPacket(int containerId, int stateId, int slot, ItemStack stack) implements Packet<Object> {
}
