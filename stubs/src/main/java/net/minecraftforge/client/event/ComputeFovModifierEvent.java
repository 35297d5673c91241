// Stand-in of Forge's ComputeFovModifierEvent: lets mods change the field of view's modifier.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ComputeFovModifierEvent extends Event {
    private final float fovModifier;
    private float newFovModifier;

    public ComputeFovModifierEvent(float fovModifier) {
        this.fovModifier = fovModifier;
        newFovModifier = fovModifier;
    }

    public float getFovModifier() { return fovModifier; }

    public float getNewFovModifier() { return newFovModifier; }

    public void setNewFovModifier(float value) { newFovModifier = value; }
}
