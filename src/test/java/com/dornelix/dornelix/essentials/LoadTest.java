/*
 * Checks what the mod adds at load: each registry's entry count in the mod namespace, the order of
 * its creative tab, and the common config. The config file must be written with defaults and
 * comments and re-read after edits. That test restores the file in finally, because the host
 * folder outlives every test.
 */
package com.dornelix.dornelix.essentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dornelix.dornelix.essentials.block.ModBlocks;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

import org.junit.jupiter.api.Test;

class LoadTest extends HostTest {
    private static List<ResourceLocation> modEntries(ForgeRegistry<?> registry) {
        // Keeps only keys whose namespace equals MODID, so vanilla entries are not counted.
        return registry.entries.keySet().stream().filter(k -> k.m_135827_().equals(DornelixEssentials.MODID)).toList();
    }

    private static List<String> tab(String id) {
        CreativeModeTab tab = ForgeRegistry.<CreativeModeTab>of(Registries.f_279569_.m_135782_()).getValue(new ResourceLocation(id));
        // Maps each displayed stack to its item id's path, e.g. dornelix_essentials:copper_sword
        // becomes copper_sword.
        return tab.displayItems.stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()).m_135815_()).toList();
    }

    @Test
    void registriesHoldTheModsEntries() {
        assertEquals(1, modEntries(ForgeRegistries.BLOCKS).size());
        assertEquals(21, modEntries(ForgeRegistries.ITEMS).size());
        assertEquals(1, modEntries(ForgeRegistries.BLOCK_ENTITY_TYPES).size());
        assertEquals(1, modEntries(ForgeRegistries.MENU_TYPES).size());
        // Ties the two ModBlocks entries together: the block's m_5456_ must give the registered
        // block item.
        assertEquals(ModBlocks.CRAFTING_STATION_ITEM.get(), ModBlocks.CRAFTING_STATION.get().m_5456_());
        assertEquals(new ResourceLocation(DornelixEssentials.MODID, "main"), NetworkHandler.INSTANCE.name);
    }

    @Test
    void creativeTabsListTheEntriesInOrder() {
        assertEquals(List.of("crafting_station", "portable_crafting_table", "stone_hammer", "copper_hammer", "iron_hammer", "diamond_hammer",
                "emerald_hammer", "copper_sword", "copper_pickaxe", "copper_axe", "copper_shovel", "copper_hoe", "emerald_sword",
                "emerald_pickaxe", "emerald_axe", "emerald_shovel", "emerald_hoe"), tab("dornelix_essentials:dornelix_tab"));
        // The station also appears in a vanilla tab, not only in the mod's own tab.
        assertTrue(tab("minecraft:functional_blocks").contains("crafting_station"));
    }

    @Test
    void configIsWrittenWithCommentsAndEditedValuesAreRead() throws Exception {
        Path file = DIR.resolve("config/dornelix_essentials-common.toml");
        String text = Files.readString(file);
        for (String key : new String[]{"craftingStationRadius = 5", "mouseTweaksLeftDrag = true", "mouseTweaksRightDrag = true",
                "mouseTweaksScroll = true", "#Radius for the Crafting Station", "#Enable Mouse Wheel Scroll"}) {
            assertTrue(text.contains(key), key);
        }
        try {
            // Radius 40 is written along with the scroll change, yet the test expects scroll to
            // turn false and the radius to stay 5.
            Files.writeString(file, text.replace("mouseTweaksScroll = true", "mouseTweaksScroll = false").replace("craftingStationRadius = 5", "craftingStationRadius = 40"));
            Main.loadConfigs();
            assertFalse(Config.mouseTweaksScroll);
            assertEquals(5, Config.craftingStationRadius);
        } finally {
            Files.writeString(file, text);
            Main.loadConfigs();
        }
    }
}
