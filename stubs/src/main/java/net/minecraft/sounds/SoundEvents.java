// Stand-in of Minecraft's SoundEvents: the sound the mod plays.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11838_ = new SoundEvent("block.crop.break");

    public record SoundEvent(String name) {
    }
}
