package com.garleza;

import static net.minecraft.client.Minecraft.run;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.garleza.client.KeyBindings;
import com.garleza.client.LockOnSystem;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.Tesselator;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LockOnTest {

    static final Minecraft mc = Minecraft.m_91087_();

    @BeforeAll
    static void load() throws Exception {
        Minecraft.start(GarleZaMod.class.getName());
    }

    @BeforeEach
    void reset() {
        mc.f_91073_.entities.clear();
        mc.f_91074_ = null;
        run("screen close");
        run("player 0 0 0 0 0");
        LockOnSystem.unlock();
    }

    static void press() {
        run("release 2");
        run("tick");
        run("press 2");
        run("tick");
    }

    static void lockOn(String spawn) {
        run("spawn " + spawn);
        press();
    }

    static String locked() { return String.valueOf(LockOnSystem.getLockedTarget()); }

    @Test
    void clientLoadRegistersTheNamedKeyAndTheHandlers() throws Exception {
        assertEquals(List.of(KeyBindings.LOCK_ON_KEY), mc.keys);
        String lang = new String(getClass().getResourceAsStream("/assets/garleza/lang/en_us.json").readAllBytes());
        assertTrue(lang.contains(KeyBindings.LOCK_ON_KEY.name) && lang.contains(KeyBindings.LOCK_ON_KEY.category));
        lockOn("a 0 0 5");
        assertEquals("a", locked());
    }

    @Test
    void pressTogglesTheEntityNearestTheViewWithinRange() {
        run("player 0 0 0 -45 0");
        lockOn("c 15 0 15");
        assertEquals("null", locked());
        run("spawn b -5 0 0");
        lockOn("a 0 0 5");
        run("tick");
        assertEquals("a", locked());
        press();
        assertEquals("null", locked());
        press();
        mc.f_91074_ = null;
        press();
        assertEquals("null", locked());
    }

    @Test
    void lockDropsPastReleaseRangeOrOnDeath() {
        lockOn("a 0 0 5");
        run("move a 0 0 24");
        run("tick");
        assertEquals("a", locked());
        run("move a 0 0 26");
        run("tick");
        assertEquals("null", locked());
        lockOn("b 0 0 5");
        run("kill b");
        assertFalse(LockOnSystem.isLocked());
        assertEquals("b", locked());
        run("tick");
        assertEquals("null", locked());
    }

    @Test
    void framesTurnTheViewTowardTheTarget() {
        run("player 0 0 0 -150 0");
        lockOn("a -1 15 0");
        run("frame");
        var p = mc.f_91074_;
        // Two 12% steps the short way toward 90, and toward the pitch clamp at -50.
        assertEquals(-177.07f, p.yaw, 0.01f);
        assertEquals(-11.28f, p.pitch, 0.01f);
        assertEquals(List.of(p.yaw, p.pitch), List.of(p.f_19859_, p.f_19860_));
        assertEquals(List.of(p.yaw, p.pitch), List.of(mc.cameraAngles.getYaw(), mc.cameraAngles.getPitch()));
        run("screen open");
        run("frame");
        assertEquals(-188.22f, p.yaw, 0.01f);
    }

    @Test
    void markerIsDrawnAfterEntitiesWhileLocked() {
        List<String> drawn = Tesselator.m_85913_().drawn;
        drawn.clear();
        run("spawn a 0 0 5");
        run("frame");
        assertEquals(List.of(), drawn);
        press();
        run("frame");
        drawn.clear();
        run("frame");
        String at = " \\(-?0\\.\\d\\d, -1\\.51, [45]\\.\\d\\d\\) ", on = " blend true depth false";
        assertEquals(3, drawn.size());
        assertTrue(drawn.get(0).matches("DEBUG_LINE_STRIP 49" + at + "220 210 180 (1[3-9]|2[0-3])\\d" + on));
        assertTrue(drawn.get(1).matches("DEBUG_LINE_STRIP 49" + at + "180 170 140 100" + on));
        assertTrue(drawn.get(2).matches("DEBUG_LINES 8" + at + "255 240 200 200" + on));
        assertTrue(RenderSystem.depthTest && !RenderSystem.blend);
    }

    @Test
    void mouseEventsPassWhileLocked() {
        lockOn("a 0 0 5");
        assertFalse(MinecraftForge.EVENT_BUS.post(new InputEvent.MouseScrollingEvent()));
        assertFalse(MinecraftForge.EVENT_BUS.post(new InputEvent.InteractionKeyMappingTriggered()));
    }
}
