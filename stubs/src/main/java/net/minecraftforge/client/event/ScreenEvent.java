// Stand-in of Forge's ScreenEvent: mouse input on an open screen, before the screen handles it.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Event;

public class ScreenEvent extends Event {
    private final Screen screen;

    public ScreenEvent(Screen screen) { this.screen = screen; }

    public Screen getScreen() { return screen; }

    public static class MouseButtonPressed extends ScreenEvent {
        private final int button;

        public MouseButtonPressed(Screen screen, int button) {
            super(screen);
            this.button = button;
        }

        public int getButton() { return button; }

        public static class Pre extends MouseButtonPressed {
            public Pre(Screen screen, int button) { super(screen, button); }
        }
    }

    public static class MouseScrolled extends ScreenEvent {
        private final double scrollDelta;

        public MouseScrolled(Screen screen, double scrollDelta) {
            super(screen);
            this.scrollDelta = scrollDelta;
        }

        public double getScrollDelta() { return scrollDelta; }

        public static class Pre extends MouseScrolled {
            public Pre(Screen screen, double scrollDelta) { super(screen, scrollDelta); }
        }
    }
}
