// Stand-in of Minecraft's TooltipFlag: the kind of tooltip shown.
package net.minecraft.world.item;

public enum TooltipFlag { f_256752_ }
