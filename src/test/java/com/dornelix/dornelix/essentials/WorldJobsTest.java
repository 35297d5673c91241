/*
 * Checks world features through host commands: harvesting by right click, growth while sneaking,
 * unlocked recipes, vein mining with its key and caps, the hammer's area and wear, and tooltips.
 * airIn and fill walk inclusive boxes block by block. releaseKeys restores the vein key and the
 * game mode for the next test.
 */
package com.dornelix.dornelix.essentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class WorldJobsTest extends HostTest {
    @AfterEach
    void releaseKeys() throws Exception {
        run("key vein_mine up", "tick", "gamemode survival");
    }

    private static long airIn(int x1, int y1, int z1, int x2, int y2, int z2) {
        long n = 0;
        for (int x = x1; x <= x2; x++) for (int y = y1; y <= y2; y++) for (int z = z1; z <= z2; z++) if (block(x, y, z).equals("minecraft:air")) n++;
        return n;
    }

    private static void fill(String block, int x1, int y1, int z1, int x2, int y2, int z2) throws Exception {
        for (int x = x1; x <= x2; x++) for (int y = y1; y <= y2; y++) for (int z = z1; z <= z2; z++) run("setblock " + x + " " + y + " " + z + " " + block);
    }

    @Test
    void rightClickHarvestsOnlyRipeCrops() throws Exception {
        // Age 3 is unripe, so the crop stays and nothing drops. At age 7 the crop resets to age 0
        // and drops wheat plus possibly one or two seeds. Kelp is left alone.
        run("setblock 1 64 1 minecraft:wheat[age=3]", "use 1 64 1");
        assertEquals("minecraft:wheat[age=3]", block(1, 64, 1));
        assertEquals("", drops());
        run("setblock 1 64 1 minecraft:wheat[age=7]", "use 1 64 1");
        assertEquals("minecraft:wheat[age=0]", block(1, 64, 1));
        assertTrue(drops().matches("1 minecraft:wheat(, [12] minecraft:wheat_seeds)?"), drops());
        run("setblock 2 64 1 minecraft:kelp[age=25]", "use 2 64 1");
        assertEquals("minecraft:kelp[age=25]", block(2, 64, 1));
    }

    @Test
    void sneakingGrowsCropsAndSaplingsNearby() throws Exception {
        // 100 ticks without sneaking leave the wheat at age 0. Sneaking then grows the wheat and
        // the sapling nearby, but not the wheat at x 9.
        run("setblock 2 64 0 minecraft:wheat", "setblock -2 64 1 minecraft:oak_sapling", "setblock 9 64 0 minecraft:wheat", "tick 100");
        assertEquals("minecraft:wheat[age=0]", block(2, 64, 0));
        run("sneak on", "tick 300");
        assertEquals("minecraft:wheat[age=7]", block(2, 64, 0));
        assertEquals("minecraft:oak_log", block(-2, 64, 1));
        assertEquals("minecraft:wheat[age=0]", block(9, 64, 0));
    }

    @Test
    void joiningUnlocksTheModsRecipes() {
        assertEquals(List.of("blaze_rod", "end_portal_frame", "obsidian"), player().knownRecipes.stream().map(ResourceLocation::m_135815_).toList());
    }

    @Test
    void veinMiningBreaksConnectedOresOnlyWithTheKeyHeld() throws Exception {
        fill("minecraft:coal_ore", 5, 63, 5, 5, 63, 7);
        // The chain 5 63 7, 6 62 8, 7 61 9 moves by one on every axis at each step, so corner
        // contact counts as connected. All 5 ores break, giving 5 drops and 5 damage.
        run("give dornelix_essentials:copper_pickaxe", "setblock 6 62 8 minecraft:coal_ore", "setblock 7 61 9 minecraft:coal_ore", "key vein_mine down", "tick", "break 5 63 5");
        assertEquals(5, airIn(5, 61, 5, 7, 63, 9));
        assertEquals(5, drops().split(", ").length);
        assertEquals(5, player().m_21205_().m_41773_());
        fill("minecraft:coal_ore", 5, 63, 5, 5, 63, 7);
        // With the key released only the hit block breaks; in creative the held key has no effect.
        run("key vein_mine up", "tick", "break 5 63 5");
        assertEquals("minecraft:coal_ore", block(5, 63, 6));
        run("key vein_mine down", "tick", "gamemode creative", "break 5 63 6");
        assertEquals("minecraft:coal_ore", block(5, 63, 7));
    }

    @Test
    void veinMiningStopsAt32OresAnd64Logs() throws Exception {
        fill("minecraft:iron_ore", 0, 60, 10, 39, 60, 10);
        fill("minecraft:oak_log", 0, 64, 12, 0, 133, 12);
        // A row of 40 iron ores stops at 32 mined, and a log column 70 blocks high stops at 64.
        run("key vein_mine down", "tick", "break 0 60 10", "break 0 64 12");
        assertEquals(32, airIn(0, 60, 10, 39, 60, 10));
        assertEquals(64, airIn(0, 64, 12, 0, 133, 12));
        assertEquals(64, drops().split(", ").length);
    }

    @Test
    void hammerBreaksTheAreaBehindTheFaceHit() throws Exception {
        fill("minecraft:stone", -2, 64, 3, 2, 67, 6);
        // The player at 0.5 64 0.5 faces +z and hits the front of 0 65 3. The 3x3x2 area spans x
        // -1..1, y 64..66 and z 3..4, which is 18 blocks. Minus the bedrock that leaves 17,
        // matching 783 of 800 durability.
        run("setblock 0 65 4 minecraft:bedrock", "give dornelix_essentials:iron_hammer", "tp 0.5 64 0.5 0 0", "break 0 65 3");
        assertEquals(17, airIn(-2, 64, 3, 2, 67, 6));
        assertEquals(17, airIn(-1, 64, 3, 1, 66, 4));
        assertEquals("minecraft:bedrock", block(0, 65, 4));
        assertEquals(17, drops().split(", ").length);
        String tooltip = run("tooltip");
        assertTrue(tooltip.contains("Zone de minage : 3x3x2") && tooltip.contains("Durabilité : 783 / 800"), tooltip);
        fill("minecraft:stone", -2, 64, 3, 2, 64, 6);
        // Looking straight down at the top face, 9 broken blocks are expected across the two
        // layers below y 64.
        run("tp 0.5 66 3.5 0 90", "break 0 64 3");
        assertEquals(9, airIn(-2, 63, 2, 2, 63, 4) + airIn(-1, 62, 2, 1, 62, 4));
    }

    @Test
    void aBrokenHammerStops() throws Exception {
        fill("minecraft:stone", -1, 64, 3, 1, 66, 3);
        run("give dornelix_essentials:stone_hammer", "tp 0.5 64 0.5 0 0");
        // After m_41622_ with 296, only 5 of the 9 blocks break, and m_41619_ holds for the
        // main-hand stack.
        player().m_21205_().m_41622_(296, player(), p -> { });
        run("break 0 65 3");
        assertEquals(5, airIn(-1, 64, 3, 1, 66, 3));
        assertTrue(player().m_21205_().m_41619_());
    }

    @Test
    void tooltipsShowDurabilityAndFood() throws Exception {
        assertTrue(run("give dornelix_essentials:copper_sword", "tooltip").contains("Durabilité : 190 / 190"));
        assertTrue(run("give dornelix_essentials:emerald_pickaxe", "select 1", "tooltip").contains("Durabilité : 1800 / 1800"));
        assertTrue(run("give minecraft:bread", "select 2", "tooltip").contains("Faim : +5 | Saturation : +6.0"));
        // With its food line removed, the apple tooltip holds only its name, so it has no
        // durability line.
        assertEquals("Apple\n", run("give minecraft:apple", "select 3", "tooltip").replace("Faim : +4 | Saturation : +2.4\n", ""));
    }
}
