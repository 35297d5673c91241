// Stand-in of Minecraft's Options: the client option that the mod reads.
package net.minecraft.client;

public class Options {
    public boolean f_92062_;
}
