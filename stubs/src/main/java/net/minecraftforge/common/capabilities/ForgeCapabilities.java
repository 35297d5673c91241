// Stand-in of Forge's ForgeCapabilities: item handlers.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.items.IItemHandler;

public interface ForgeCapabilities {
    Capability<IItemHandler> ITEM_HANDLER = new Capability<>();
}
