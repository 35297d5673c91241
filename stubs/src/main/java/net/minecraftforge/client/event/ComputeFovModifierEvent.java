// Stand-in of Forge's ComputeFovModifierEvent: the FOV.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ComputeFovModifierEvent extends Event {
    private final float fov;
    private float newFov;

    public ComputeFovModifierEvent(float fov) { this.fov = newFov = fov; }

    public float getFovModifier() { return fov; }

    public float getNewFovModifier() { return newFov; }

    public void setNewFovModifier(float fov) { newFov = fov; }
}
