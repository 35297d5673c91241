// Stand-in of Minecraft's MenuType: makes a menu's client copy.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.common.extensions.IForgeMenuType;

public record MenuType<T extends AbstractContainerMenu>(IForgeMenuType.IContainerFactory<T> factory) {
    public T create(int id, Inventory inventory, FriendlyByteBuf extraData) { return factory.create(id, inventory, extraData); }

    public static final MenuType<CraftingMenu> f_39968_ = new MenuType<>((id, inventory, extraData) -> new CraftingMenu(id, inventory));
}
