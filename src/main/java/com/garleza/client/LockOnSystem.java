/*
 * Keeps a single locked target and steers the player's view toward it. The client tick toggles the
 * lock on each new press of the key. It picks the living entity best aligned with the view within
 * 20 blocks, and drops it when it fails m_6084_ or moves beyond 25. The render tick and camera
 * handlers ease the shared yaw and pitch toward the target's mid-height and write them onto the
 * player.
 */
package com.garleza.client;

import java.util.Comparator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;

@OnlyIn(Dist.CLIENT)
public class LockOnSystem {

    private static LivingEntity lockedTarget = null;
    /**
     * Previous key state, so a held key toggles only once.
     */
    private static boolean wasKeyPressed = false;

    private static final double LOCK_RANGE          = 20.0;
    private static final float  CAMERA_SMOOTHING    = 0.12f;
    /**
     * Smoothed angles carried between frames. They are seeded from the player's own rotation when
     * a lock starts, so the view does not jump.
     */
    private static float currentYaw   = 0f;
    private static float currentPitch = 0f;

    private static Boolean leawindPresent = null;

    public static boolean isLeawindPresent() {
        if (leawindPresent == null) {
            leawindPresent = ModList.get().isLoaded("leawind_third_person");
        }
        return leawindPresent;
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || mc.f_91073_ == null) {
            unlock();
            return;
        }

        boolean isKeyDown = KeyBindings.LOCK_ON_KEY.m_90857_();
        if (isKeyDown && !wasKeyPressed) {
            if (lockedTarget != null) {
                unlock();
            } else {
                LivingEntity target = findBestTarget(mc.f_91074_);
                if (target != null) {
                    lockedTarget = target;
                    currentYaw   = mc.f_91074_.m_146908_();
                    currentPitch = mc.f_91074_.m_146909_();
                }
            }
        }
        wasKeyPressed = isKeyDown;

        // The release distance is LOCK_RANGE + 5 = 25, wider than the 20 used to acquire, so a
        // target near the edge is not dropped at once.
        if (lockedTarget != null && (!lockedTarget.m_6084_() || lockedTarget.m_20270_(mc.f_91074_) > LOCK_RANGE + 5)) {
            unlock();
        }
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onRenderTick(TickEvent.RenderTickEvent event) {
        if (event.phase != TickEvent.Phase.START) return;
        if (lockedTarget == null) return;
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || mc.f_91080_ != null) return;
        updateRotation(mc.f_91074_, event.renderTickTime);
        applyToPlayer(mc.f_91074_);
    }

    /**
     * When both this and the render tick handler run, updateRotation runs twice per frame and the
     * view closes 12% of the remaining gap twice. With the leawind_third_person mod loaded, the
     * camera angles are left alone.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onCameraSetup(ViewportEvent.ComputeCameraAngles event) {
        if (lockedTarget == null) return;
        if (isLeawindPresent()) return;
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;
        updateRotation(mc.f_91074_, (float) event.getPartialTick());
        event.setYaw(currentYaw);
        event.setPitch(currentPitch);
        applyToPlayer(mc.f_91074_);
    }

    /**
     * Writes the same angles through both setters and into f_19859_ and f_19860_.
     */
    private static void applyToPlayer(Player player) {
        player.m_146922_(currentYaw);
        player.m_146926_(currentPitch);
        player.f_19859_ = currentYaw;
        player.f_19860_ = currentPitch;
    }

    private static void updateRotation(Player player, float partialTick) {
        if (lockedTarget == null) return;
        Vec3 playerEyes = player.m_20299_(partialTick);
        Vec3 targetPos  = lockedTarget.m_20318_(partialTick)
                .m_82520_(0, lockedTarget.m_20206_() * 0.5, 0);
        Vec3 delta = targetPos.m_82546_(playerEyes);

        double horizontalDist = Math.sqrt(delta.f_82479_ * delta.f_82479_ + delta.f_82481_ * delta.f_82481_);
        // Yaw is atan2(-dx, dz) in degrees: a target along +z gives 0, and one along +x gives -90.
        // Pitch is negated, so a target 3 up and 4 across gives -36.87.
        float targetYaw   = (float) Math.toDegrees(Math.atan2(-delta.f_82479_, delta.f_82481_));
        float targetPitch = (float) -Math.toDegrees(Math.atan2(delta.f_82480_, horizontalDist));

        currentYaw   = lerpAngle(currentYaw, targetYaw, CAMERA_SMOOTHING);
        // Pitch is clamped to ±50 before easing. Each call moves 12% of the remaining gap.
        currentPitch = lerp(currentPitch, Math.max(-50f, Math.min(50f, targetPitch)), CAMERA_SMOOTHING);
    }

    private static LivingEntity findBestTarget(Player player) {
        Minecraft mc = Minecraft.m_91087_();
        Vec3 playerPos = player.m_20299_(1.0f);
        Vec3 lookVec   = player.m_20154_();
        // The box grows by LOCK_RANGE on every side, so the later distance filter trims its
        // corners to a 20-block radius.
        AABB searchBox = player.m_20191_().m_82400_(LOCK_RANGE);
        List<LivingEntity> entities = mc.f_91073_.m_6443_(
                LivingEntity.class, searchBox,
                e -> e != player && e.m_6084_() && e.m_6087_()
        );
        if (entities.isEmpty()) return null;
        return entities.stream()
                .filter(e -> player.m_20270_(e) <= LOCK_RANGE)
                .min(Comparator.comparingDouble(e -> {
                    Vec3 toEntity = e.m_20318_(1.0f).m_82520_(0, e.m_20206_() * 0.5, 0)
                            .m_82546_(playerPos).m_82541_();
                    // Negating the dot product of the look vector and the unit direction makes min
                    // pick the best-aligned entity, so a dot of 0.9 beats 0.5. An entity behind
                    // the player still wins if it is the only one.
                    return -lookVec.m_82526_(toEntity);
                }))
                .orElse(null);
    }

    public static void unlock() { lockedTarget = null; }
    public static LivingEntity getLockedTarget() { return lockedTarget; }
    public static boolean isLocked() { return lockedTarget != null && lockedTarget.m_6084_(); }

    /**
     * diff is wrapped into [-180, 180] first. From 170 toward -170, diff -340 becomes 20, and t
     * 0.12 gives 172.4. The result itself is not wrapped.
     */
    private static float lerpAngle(float a, float b, float t) {
        float diff = b - a;
        while (diff < -180) diff += 360;
        while (diff >  180) diff -= 360;
        return a + diff * t;
    }

    private static float lerp(float a, float b, float t) { return a + (b - a) * t; }
}
