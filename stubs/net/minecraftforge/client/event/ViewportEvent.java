// Stand-in for Forge.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ViewportEvent {

    public static class ComputeCameraAngles extends Event {

        private final double partialTick;
        private float yaw, pitch;

        public ComputeCameraAngles(double partialTick, float yaw, float pitch) {
            this.partialTick = partialTick;
            this.yaw = yaw;
            this.pitch = pitch;
        }

        public double getPartialTick() { return partialTick; }
        public float getYaw() { return yaw; }
        public float getPitch() { return pitch; }
        public void setYaw(float yaw) { this.yaw = yaw; }
        public void setPitch(float pitch) { this.pitch = pitch; }
    }
}
