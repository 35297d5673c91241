// Stand-in of Minecraft's Vanishable: an item marker.
package net.minecraft.world.item;

public interface Vanishable {
}
