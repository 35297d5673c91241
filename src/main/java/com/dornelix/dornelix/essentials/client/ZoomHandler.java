package com.dornelix.dornelix.essentials.client;

import com.dornelix.dornelix.essentials.ClientEvents;

import net.minecraft.util.Mth;

public class ZoomHandler {
    private static float currentZoom = 1.0f;
    private static float targetZoom = 1.0f;
    private static float scrollZoomFactor = 1.0f; // Multiplier applied to the zoomed FOV

    private static final float ZOOM_SMOOTHNESS = 0.2f;

    public static void onClientTick() {
        if (ClientEvents.ZOOM_KEY.m_90857_()) {
            targetZoom = 0.35f * scrollZoomFactor; // When held: zoomed in
        } else {
            targetZoom = 1.0f; // When released: original view
            scrollZoomFactor = 1.0f;
        }

        // Smoothly approach targetZoom using linear interpolation
        if (Math.abs(currentZoom - targetZoom) > 0.001f) {
            currentZoom = Mth.m_14179_(ZOOM_SMOOTHNESS, currentZoom, targetZoom);
        } else {
            currentZoom = targetZoom;
        }
    }

    public static boolean onMouseScroll(double delta) {
        if (ClientEvents.ZOOM_KEY.m_90857_()) {
            if (delta > 0) {
                // Zoom in (Scroll Up): reduce FOV multiplier down to a minimum
                scrollZoomFactor = Math.max(0.3f, scrollZoomFactor - 0.1f);
            } else if (delta < 0) {
                // Zoom out (Scroll Down): increase FOV multiplier, max 2.5
                scrollZoomFactor = Math.min(2.5f, scrollZoomFactor + 0.1f);
            }
            return true; // Mouse scroll event was consumed
        }
        return false;
    }

    public static float getFovModifier() {
        return currentZoom;
    }
}
