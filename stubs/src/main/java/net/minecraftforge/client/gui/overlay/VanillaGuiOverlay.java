// Stand-in of Forge's VanillaGuiOverlay: HUD parts.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.ResourceLocation;

public enum VanillaGuiOverlay {
    CROSSHAIR, FOOD_LEVEL;

    public ResourceLocation id() { return new ResourceLocation(name().toLowerCase()); }
}
