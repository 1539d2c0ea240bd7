package com.garleza;

import static net.minecraft.client.Minecraft.run;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.ModList;

import org.junit.jupiter.api.Test;

class ThirdPersonTest {

    @Test
    void onlyTheRenderTickTurnsTheViewAndTheModListIsAskedOnce() throws Exception {
        Minecraft.start(GarleZaMod.class.getName(), "leawind_third_person");
        Minecraft mc = Minecraft.m_91087_();
        run("player 0 0 0 0 0");
        run("spawn a -5 0 0");
        run("press 2");
        run("tick");
        run("frame");
        // One 12% step toward 90 a frame; the camera is left alone.
        assertEquals(10.8f, mc.f_91074_.yaw, 0.01f);
        assertEquals(10.8f, mc.cameraAngles.getYaw(), 0.01f);
        ModList.get().loaded.remove("leawind_third_person");
        run("frame");
        assertEquals(20.3f, mc.f_91074_.yaw, 0.01f);
    }
}
