/*
 * Holds one saved home (position, facing and dimension) and converts it to and from an NBT
 * compound so HomeManager can persist it.
 */
package com.dornelix.dornelix.essentials.command;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public record HomeData(double x, double y, double z, float yaw, float pitch, ResourceKey<Level> dimension) {
    
    public CompoundTag save() {
        CompoundTag nbt = new CompoundTag();
        nbt.m_128347_("x", x);
        nbt.m_128347_("y", y);
        nbt.m_128347_("z", z);
        nbt.m_128350_("yaw", yaw);
        nbt.m_128350_("pitch", pitch);
        // The dimension is written as its resource-location string and rebuilt into a level key in
        // load. Key names here must match load and must not include "name", which HomeManager adds
        // to the same tag.
        nbt.m_128359_("dimension", dimension.m_135782_().toString());
        return nbt;
    }

    public static HomeData load(CompoundTag nbt) {
        return new HomeData(
                nbt.m_128459_("x"),
                nbt.m_128459_("y"),
                nbt.m_128459_("z"),
                nbt.m_128457_("yaw"),
                nbt.m_128457_("pitch"),
                ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(nbt.m_128461_("dimension")))
        );
    }
}
