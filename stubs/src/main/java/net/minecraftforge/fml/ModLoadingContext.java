// Stand-in of FML's ModLoadingContext: the configs.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    public static String activeModId;
    public static final List<ModConfig> configs = new ArrayList<>();

    /**
     * A fresh instance each call, unlike Forge's shared context.
     */
    public static ModLoadingContext get() { return new ModLoadingContext(); }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { configs.add(new ModConfig(type, spec, activeModId)); }
}
