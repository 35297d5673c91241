// Stand-in of Minecraft's SoundEvents: the sound the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11838_ = new SoundEvent(new ResourceLocation("block.crop.break"));
}
