// Stand-in of Minecraft's SoundSource: the volume group of a sound.
package net.minecraft.sounds;

public enum SoundSource { BLOCKS }
