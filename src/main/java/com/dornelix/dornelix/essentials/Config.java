/*
 * Declares a Forge config spec holding a crafting station chest radius and three mouse-tweak
 * toggles, and mirrors the values into plain static fields. Entries are defined in order on one
 * builder and SPEC is built last; the static fields hold defaults until onLoad copies the current
 * spec values whenever a config event reaches the mod bus.
 */
package com.dornelix.dornelix.essentials;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

// Config File
@Mod.EventBusSubscriber(modid = "dornelix_essentials", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config
{
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * Values outside 1 to 16 are rejected by the range check; default 5.
     */
    public static final ForgeConfigSpec.IntValue CRAFTING_STATION_RADIUS = BUILDER
            .comment("Radius for the Crafting Station to detect nearby chests")
            .defineInRange("craftingStationRadius", 5, 1, 16);

    public static final ForgeConfigSpec.BooleanValue ENABLE_MOUSE_TWEAKS_LDRAG = BUILDER
            .comment("Enable Left Click Drag to distribute items")
            .define("mouseTweaksLeftDrag", true);

    public static final ForgeConfigSpec.BooleanValue ENABLE_MOUSE_TWEAKS_RDRAG = BUILDER
            .comment("Enable Right Click Drag to deposit 1 item per slot")
            .define("mouseTweaksRightDrag", true);

    public static final ForgeConfigSpec.BooleanValue ENABLE_MOUSE_TWEAKS_SCROLL = BUILDER
            .comment("Enable Mouse Wheel Scroll to transfer items")
            .define("mouseTweaksScroll", true);

    /**
     * build collects only entries defined on BUILDER before it, so new entries must be declared
     * above this line.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * Defaults match the spec defaults, so code reading these before the first config event sees
     * the same values.
     */
    public static int craftingStationRadius = 5;
    public static boolean mouseTweaksLeftDrag = true;
    public static boolean mouseTweaksRightDrag = true;
    public static boolean mouseTweaksScroll = true;

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event)
    {
        craftingStationRadius = CRAFTING_STATION_RADIUS.get();
        mouseTweaksLeftDrag = ENABLE_MOUSE_TWEAKS_LDRAG.get();
        mouseTweaksRightDrag = ENABLE_MOUSE_TWEAKS_RDRAG.get();
        mouseTweaksScroll = ENABLE_MOUSE_TWEAKS_SCROLL.get();
    }
}
