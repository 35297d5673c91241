// Stand-in of Forge's RenderGuiOverlayEvent: a HUD overlay has been drawn.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

public class RenderGuiOverlayEvent extends Event {
    private final GuiGraphics guiGraphics;
    private final VanillaGuiOverlay overlay;

    public RenderGuiOverlayEvent(GuiGraphics guiGraphics, VanillaGuiOverlay overlay) {
        this.guiGraphics = guiGraphics;
        this.overlay = overlay;
    }

    public GuiGraphics getGuiGraphics() { return guiGraphics; }

    public VanillaGuiOverlay getOverlay() { return overlay; }

    public static class Post extends RenderGuiOverlayEvent {
        public Post(GuiGraphics guiGraphics, VanillaGuiOverlay overlay) { super(guiGraphics, overlay); }
    }
}
