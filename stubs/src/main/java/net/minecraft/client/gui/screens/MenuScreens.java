// Stand-in of Minecraft's MenuScreens: screens by menu.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.screens.inventory.CraftingScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuScreens {
    private static final Map<MenuType<?>, ScreenConstructor> SCREENS = new HashMap<>();

    static { m_96206_(MenuType.f_39968_, CraftingScreen::new); }

    public static <M extends AbstractContainerMenu> void m_96206_(MenuType<M> type, ScreenConstructor<M> screen) { SCREENS.put(type, screen); }

    public static Screen create(MenuType<?> type, AbstractContainerMenu menu, Inventory inv, Component title) {
        // A menu type with no registered screen gives null here, and only the crafting screen is
        // registered.
        return SCREENS.getOrDefault(type, (m, i, t) -> null).m_96214_(menu, inv, title);
    }

    public interface ScreenConstructor<T> {
        Screen m_96214_(T menu, Inventory inv, Component title);
    }
}
