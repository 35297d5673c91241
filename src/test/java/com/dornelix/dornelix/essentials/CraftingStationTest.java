/*
 * Checks the crafting station menu through host commands, reading slots of the player's open menu
 * as count-and-id strings. The traces show 100 slots: 0 is the result, grid cells start at 1,
 * storage fills 10 to 63, and player slots run up to 99 with the first hotbar slot at 91.
 */
package com.dornelix.dornelix.essentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dornelix.dornelix.essentials.screen.CraftingStationMenu;
import com.dornelix.dornelix.essentials.screen.CraftingStationScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.world.inventory.AbstractContainerMenu;

import org.junit.jupiter.api.Test;

class CraftingStationTest extends HostTest {
    private static AbstractContainerMenu menu() { return player().f_36096_; }

    private static String slot(int i) { return menu().f_38839_.get(i).m_7993_().toString(); }

    private static void openStation(String... gives) throws Exception {
        for (String give : gives) run("give " + give);
        run("setblock 0 64 1 dornelix_essentials:crafting_station", "use 0 64 1");
    }

    @Test
    void craftingUsesOneOfEachCellAndLeavesRemainders() throws Exception {
        openStation("minecraft:water_bucket", "minecraft:lava_bucket");
        assertTrue(menu() instanceof CraftingStationMenu);
        assertTrue(Minecraft.m_91087_().f_91080_ instanceof CraftingStationScreen);
        assertEquals(100, menu().f_38839_.size());
        // The water and lava buckets go from 91 and 92 into cells 1 and 2. The result shows both
        // in the server menu and in the client screen's menu.
        run("click 91", "click 1", "click 92", "click 2");
        assertEquals("1 minecraft:obsidian", slot(0));
        assertEquals("1 minecraft:obsidian", ((CraftingStationScreen) Minecraft.m_91087_().f_91080_).m_6262_().f_38839_.get(0).m_7993_().toString());
        run("click 0");
        assertEquals("1 minecraft:obsidian", menu().m_142621_().toString());
        // Taking the result uses one of each cell and leaves the empty buckets.
        assertEquals("1 minecraft:bucket 1 minecraft:bucket 0 minecraft:air", slot(1) + " " + slot(2) + " " + slot(0));
    }

    @Test
    void aGridThatMatchesNoRecipeGivesNoResultAndTheResultSlotRefusesItems() throws Exception {
        openStation("minecraft:water_bucket", "minecraft:coal");
        run("click 91", "click 1", "click 92", "click 2");
        assertEquals("0 minecraft:air", slot(0));
        // Carrying the water bucket onto slot 0 leaves it on the cursor, so the result slot takes
        // nothing.
        run("click 1", "click 0");
        assertEquals("1 minecraft:water_bucket", menu().m_142621_().toString());
        assertEquals("0 minecraft:air", slot(0));
    }

    @Test
    void shiftClickRoutesBetweenStorageAndPlayer() throws Exception {
        openStation("minecraft:coal 10", "minecraft:water_bucket", "minecraft:lava_bucket");
        run("shift 91");
        assertEquals("10 minecraft:coal", slot(10));
        run("shift 10");
        // Shift from 91 goes to storage slot 10, and shift from storage goes to player slot 99.
        // The obsidian then lands in 98 because 99 is taken.
        assertEquals("10 minecraft:coal", slot(99));
        run("click 92", "click 1", "click 93", "click 2", "shift 0");
        assertEquals("1 minecraft:obsidian", slot(98));
        assertEquals("1 minecraft:bucket", slot(1));
    }

    @Test
    void nothingMovesWhenTheTargetIsFull() throws Exception {
        openStation("minecraft:coal 64");
        // 54 rounds each move a full stack from 91 and refill it, filling storage 10 to 63. The
        // last shift finds no room, so the stack stays in 91.
        for (int i = 10; i < 64; i++) run("shift 91", "give minecraft:coal 64");
        run("shift 91");
        assertEquals("64 minecraft:coal", slot(91));
    }

    @Test
    void contentsSurviveARestartAndDropWhenBroken() throws Exception {
        openStation("minecraft:coal 5");
        // quit saves the world and openWorld reopens the same folder; only newWorld deletes it.
        run("shift 91", "quit");
        Main.openWorld();
        run("use 0 64 1");
        assertEquals("5 minecraft:coal", slot(10));
        run("close", "break 0 64 1");
        assertEquals("minecraft:air", block(0, 64, 1));
        assertEquals("5 minecraft:coal, 1 dornelix_essentials:crafting_station", drops());
    }

    @Test
    void theMenuClosesWhenThePlayerWalksAway() throws Exception {
        openStation();
        // At 5 64 5 the menu is still open after a tick; at 30 64 0 it closes.
        run("tp 5 64 5", "tick");
        assertTrue(menu() != null);
        run("tp 30 64 0", "tick");
        assertNull(menu());
    }

    @Test
    void thePortableTableCraftsAnywhere() throws Exception {
        run("give dornelix_essentials:portable_crafting_table", "give minecraft:blaze_powder 2", "useitem", "click 38", "click 1 1", "click 2 1");
        assertEquals("1 minecraft:blaze_rod", slot(0));
        // The portable menu stays open 200 blocks away, and a shift click on its result sends the
        // rod to slot 45.
        run("tp 200 64 200", "tick", "shift 0");
        assertEquals("1 minecraft:blaze_rod", slot(45));
    }
}
