/*
 * Drives the home commands through chat lines. Names are stored in lower case and looked up
 * ignoring case, and quoted names may hold spaces. A home returns the player to its dimension, and
 * homes persist across quit and reload.
 */
package com.dornelix.dornelix.essentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class HomesTest extends HostTest {
    @Test
    void setGoListAndDeleteHomes() throws Exception {
        assertTrue(run("tp 10 64 -5 90 0", "/sethome Base").contains("Home 'Base' défini !"));
        run("tp 0 70 0 0 0", "/home base");
        // Position and yaw are restored after the player was moved away to 0 70 0.
        assertEquals("10 64 -5 90.0", player().m_20183_() + " " + player().m_146908_());
        assertTrue(run("/listhomes").contains("Vos homes : base"));
        // The reply echoes the name as typed, while the lookup ignores case.
        assertTrue(run("/delhome BASE").contains("Home 'BASE' supprimé."));
        assertTrue(run("/home base").contains("Le home 'base' n'existe pas."));
        assertTrue(run("/delhome base").contains("Le home 'base' n'existe pas."));
        assertTrue(run("/listhomes").contains("Vous n'avez aucun home défini."));
    }

    @Test
    void homeReturnsToItsDimension() throws Exception {
        run("tp 3 64 3 0 0 minecraft:the_nether", "/sethome \"Nether Base\"", "tp 0 64 0 0 0 minecraft:overworld", "/home \"nether base\"");
        assertEquals("minecraft:the_nether 3 64 3", player().m_9236_().m_46472_().m_135782_() + " " + player().m_20183_());
    }

    @Test
    void homesSurviveSaveAndRestart() throws Exception {
        run("tp 1 65 2 0 0", "/sethome Base", "quit");
        Main.openWorld();
        assertTrue(run("/listhomes").contains("base"));
    }
}
