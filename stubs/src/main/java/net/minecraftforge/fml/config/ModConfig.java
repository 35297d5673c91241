// Stand-in of FML's ModConfig: a config and its file.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

public record ModConfig(Type type, ForgeConfigSpec spec, String modId) {
    public enum Type { COMMON }

    public String getFileName() { return modId + "-" + type.name().toLowerCase() + ".toml"; }
}
