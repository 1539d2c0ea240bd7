/*
 * Defines the lock-on key mapping and registers it when the mod bus fires the key mapping
 * registration event.
 */
package com.garleza.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;

import org.lwjgl.glfw.GLFW;

public class KeyBindings {

    /**
     * Defaults to the middle mouse button, listed under the mod's own key category.
     */
    public static final KeyMapping LOCK_ON_KEY = new KeyMapping(
            "key.garleza.lockon",
            InputConstants.Type.MOUSE,
            GLFW.GLFW_MOUSE_BUTTON_MIDDLE,
            "key.categories.garleza"
    );

    public static void register() {
        // Nulla da fare: il tasto viene registrato in onRegisterKeyMappings
    }

    public static void onRegisterKeyMappings(final RegisterKeyMappingsEvent event) {
        event.register(LOCK_ON_KEY);
    }
}
