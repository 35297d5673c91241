/*
 * Registers the crafting station menu type. IForgeMenuType.create lets the client build
 * CraftingStationMenu from the extra buffer that NetworkHooks.openScreen sends, which here carries
 * the station position. register must get the mod event bus.
 */
package com.dornelix.dornelix.essentials.screen;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "dornelix_essentials");

    public static final RegistryObject<MenuType<CraftingStationMenu>> CRAFTING_STATION_MENU =
            MENUS.register("crafting_station_menu", () -> IForgeMenuType.create(CraftingStationMenu::new));

    public static void register(IEventBus eventBus) { MENUS.register(eventBus); }
}
