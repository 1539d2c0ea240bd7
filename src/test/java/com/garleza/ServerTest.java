package com.garleza;

import static net.minecraft.client.Minecraft.run;
import static org.junit.jupiter.api.Assertions.*;

import com.garleza.client.KeyBindings;
import com.garleza.client.LockOnSystem;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.junit.jupiter.api.Test;

class ServerTest {

    @Test
    void dedicatedServerAddsNoListener() throws Exception {
        Minecraft.start(GarleZaMod.class.getName(), "--server");
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterKeyMappingsEvent());
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
        run("player 0 0 0 0 0");
        run("spawn a 0 0 5");
        KeyBindings.LOCK_ON_KEY.down = true;
        run("tick");
        assertEquals(0, Minecraft.m_91087_().keys.size());
        assertNull(LockOnSystem.getLockedTarget());
    }
}
