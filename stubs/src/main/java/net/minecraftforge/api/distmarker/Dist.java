// Stand-in of Forge's Dist: the physical side a subscriber runs on.
package net.minecraftforge.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
