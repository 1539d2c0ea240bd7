/*
 * Draws an animated ground marker under the entity held by LockOnSystem. At the after-entities
 * stage, while a live target is locked, it advances a shared animation counter and moves the pose
 * to the target's offset from the camera. It then lays the pose flat and draws two circles and
 * four radial ticks. The counter drives the pulsing radius, the alpha and the inner circle's spin.
 */
package com.garleza.client;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

@OnlyIn(Dist.CLIENT)
public class LockOnRenderer {

    private static final int CIRCLE_SEGMENTS = 48;
    /**
     * Advanced by 0.04 only in frames where the marker is drawn, so the animation pauses while
     * nothing is locked.
     */
    private static float animationTick = 0;

    @SubscribeEvent
    public static void onRenderLevel(RenderLevelStageEvent event) {
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_ENTITIES) return;
        // isLocked also requires the target to pass m_6084_, so a target that is still held but
        // fails that check is not drawn.
        if (!LockOnSystem.isLocked()) return;

        LivingEntity target = LockOnSystem.getLockedTarget();
        if (target == null) return;

        animationTick += 0.04f;

        // Subtracting the camera position gives the target's offset from the camera, which is what
        // the pose is translated by; y is raised by 0.02.
        Vec3 camPos = event.getCamera().m_90583_();
        double x = target.m_20185_() - camPos.f_82479_;
        double y = target.m_20186_() - camPos.f_82480_ + 0.02;
        double z = target.m_20189_() - camPos.f_82481_;

        PoseStack poseStack = event.getPoseStack();
        poseStack.m_85836_();
        poseStack.m_85837_(x, y, z);
        // Rotating 90 degrees about X turns the local XY plane, where every vertex is placed with
        // z = 0, into a horizontal plane.
        poseStack.m_252781_(new Quaternionf().rotationX((float) Math.toRadians(90)));

        renderGroundCircle(poseStack, target);

        poseStack.m_85849_();
    }

    private static void renderGroundCircle(PoseStack poseStack, LivingEntity target) {
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableDepthTest();
        RenderSystem.setShader(GameRenderer::m_172811_);

        // The base radius is 0.65 times m_20205_, scaled by a pulse between 0.96 and 1.04. For a
        // value of 0.6 it swings from about 0.374 to 0.406.
        float radius = target.m_20205_() * 0.65f;
        float pulse = (float) (Math.sin(animationTick * 2.5) * 0.04 + 1.0);
        radius *= pulse;

        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        Tesselator tesselator = Tesselator.m_85913_();
        BufferBuilder buffer = tesselator.m_85915_();

        /// Cerchio esterno
        buffer.m_166779_(VertexFormat.Mode.DEBUG_LINE_STRIP, DefaultVertexFormat.f_85815_);
        // i runs to CIRCLE_SEGMENTS inclusive, so 49 vertices are emitted and the last repeats the
        // first, closing the line strip.
        for (int i = 0; i <= CIRCLE_SEGMENTS; i++) {
            float angle = (float)(2 * Math.PI * i / CIRCLE_SEGMENTS);
            float cx = (float)(Math.cos(angle) * radius);
            float cy = (float)(Math.sin(angle) * radius);
            // Alpha follows the same sine as the pulse and ranges from 130 to 230, so the ring
            // brightens as it grows.
            int alpha = (int)(180 + Math.sin(animationTick * 2.5) * 50);
            buffer.m_252986_(matrix, cx, cy, 0).m_6122_(220, 210, 180, alpha).m_5752_();
        }
        tesselator.m_85914_();

        /// Cerchio interno
        buffer.m_166779_(VertexFormat.Mode.DEBUG_LINE_STRIP, DefaultVertexFormat.f_85815_);
        float innerRadius = radius * 0.6f;
        for (int i = 0; i <= CIRCLE_SEGMENTS; i++) {
            // Subtracting animationTick * 0.5 turns the inner ring by 0.02 radians per drawn
            // frame.
            float angle = (float)(2 * Math.PI * i / CIRCLE_SEGMENTS) - animationTick * 0.5f;
            float cx = (float)(Math.cos(angle) * innerRadius);
            float cy = (float)(Math.sin(angle) * innerRadius);
            buffer.m_252986_(matrix, cx, cy, 0).m_6122_(180, 170, 140, 100).m_5752_();
        }
        tesselator.m_85914_();

        /// Linee radiali
        buffer.m_166779_(VertexFormat.Mode.DEBUG_LINES, DefaultVertexFormat.f_85815_);
        // Four ticks sit at 0, 90, 180 and 270 degrees. In line mode each pair of vertices forms
        // one segment, running from 0.85 to 1.2 times the radius, so each tick crosses the outer
        // ring and fades from alpha 200 to 80.
        float[] angles = { 0, (float)(Math.PI / 2), (float) Math.PI, (float)(3 * Math.PI / 2) };
        for (float angle : angles) {
            float cos = (float) Math.cos(angle);
            float sin = (float) Math.sin(angle);
            float x1 = cos * (radius * 0.85f);
            float y1 = sin * (radius * 0.85f);
            float x2 = cos * (radius * 1.2f);
            float y2 = sin * (radius * 1.2f);
            buffer.m_252986_(matrix, x1, y1, 0).m_6122_(255, 240, 200, 200).m_5752_();
            buffer.m_252986_(matrix, x2, y2, 0).m_6122_(255, 240, 200, 80).m_5752_();
        }
        tesselator.m_85914_();

        RenderSystem.enableDepthTest();
        RenderSystem.disableBlend();
    }
}
