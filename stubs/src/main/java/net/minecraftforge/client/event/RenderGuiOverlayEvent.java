// Stand-in of Forge's RenderGuiOverlayEvent: a HUD part.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

public class RenderGuiOverlayEvent extends Event {
    public static class Post extends RenderGuiOverlayEvent {
        private final GuiGraphics graphics;
        private final VanillaGuiOverlay overlay;

        public Post(GuiGraphics graphics, VanillaGuiOverlay overlay) {
            this.graphics = graphics;
            this.overlay = overlay;
        }

        public GuiGraphics getGuiGraphics() { return graphics; }

        public VanillaGuiOverlay getOverlay() { return overlay; }
    }
}
