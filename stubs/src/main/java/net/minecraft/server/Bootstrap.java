// Stand-in of Minecraft's Bootstrap: fills the vanilla registries before any mod loads.
package net.minecraft.server;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class Bootstrap {
    public static void m_135870_() {
        Blocks.AIR.m_49966_();
        Items.f_42499_.m_5456_();
        CreativeModeTabs.f_256791_.m_135782_();
    }
}
