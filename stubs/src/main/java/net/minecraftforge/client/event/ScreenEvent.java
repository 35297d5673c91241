// Stand-in of Forge's ScreenEvent: mouse input on a screen.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Event;

public class ScreenEvent extends Event {
    Screen screen;
    double value;

    public Screen getScreen() { return screen; }

    public static class MouseButtonPressed extends ScreenEvent {
        public int getButton() { return (int) value; }

        public static class Pre extends MouseButtonPressed {
            public Pre(Screen screen, int button) {
                this.screen = screen;
                value = button;
            }
        }
    }

    public static class MouseScrolled extends ScreenEvent {
        public double getScrollDelta() { return value; }

        public static class Pre extends MouseScrolled {
            public Pre(Screen screen, double delta) {
                this.screen = screen;
                value = delta;
            }
        }
    }
}
