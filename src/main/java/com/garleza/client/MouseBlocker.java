/*
 * Subscribes handlers for mouse scrolling and interaction-key events whose bodies are empty, so
 * neither event is changed or cancelled here.
 */
package com.garleza.client;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@OnlyIn(Dist.CLIENT)
public class MouseBlocker {

    @SubscribeEvent
    public static void onMouseInput(InputEvent.MouseScrollingEvent event) {
    }

    @SubscribeEvent
    public static void onInteractionKey(InputEvent.InteractionKeyMappingTriggered event) {
        // Il movimento del mouse viene gestito nel LockOnSystem stesso
    }
}
