// Stand-in of Minecraft's Stats: the statistic the mod awards.
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;

public class Stats {
    public static final ResourceLocation f_12967_ = new ResourceLocation("interact_with_crafting_table");
}
