/*
 * Sets up the client-only lock-on features. On a client, the constructor adds two listeners to the
 * mod event bus, and the client setup listener then subscribes the lock-on, renderer and mouse
 * handler classes to the Forge event bus.
 */
package com.garleza;

import com.garleza.client.KeyBindings;
import com.garleza.client.LockOnRenderer;
import com.garleza.client.LockOnSystem;
import com.garleza.client.MouseBlocker;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod(GarleZaMod.MOD_ID)
public class GarleZaMod {

    public static final String MOD_ID = "garleza";

    public GarleZaMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // On a dedicated server neither listener is added, so no key mapping or client handler is
        // registered.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            modEventBus.addListener(this::clientSetup);
            modEventBus.addListener(KeyBindings::onRegisterKeyMappings);
        }
    }

    private void clientSetup(final FMLClientSetupEvent event) {
        // Registra i gestori client sull'event bus di Forge
        MinecraftForge.EVENT_BUS.register(LockOnSystem.class);
        MinecraftForge.EVENT_BUS.register(LockOnRenderer.class);
        MinecraftForge.EVENT_BUS.register(MouseBlocker.class);
    }
}
