// Stand-in of Forge's Event: cancellable.
package net.minecraftforge.eventbus.api;

public class Event {
    boolean canceled;

    public void setCanceled(boolean canceled) { this.canceled = canceled; }
}
