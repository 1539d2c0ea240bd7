// Stand-in for the game.
package net.minecraft.world.entity;

import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class LivingEntity {

    public final String name;
    public final float width, height;
    public Vec3 pos = new Vec3(0, 0, 0);
    public boolean alive = true;
    public float yaw, pitch, f_19859_, f_19860_;

    public LivingEntity(String name, float width, float height) {
        this.name = name;
        this.width = width;
        this.height = height;
    }

    public double m_20185_() { return pos.f_82479_; }
    public double m_20186_() { return pos.f_82480_; }
    public double m_20189_() { return pos.f_82481_; }
    public Vec3 m_20318_(float partialTick) { return pos; }
    public float m_20205_() { return width; }
    public float m_20206_() { return height; }
    public boolean m_6084_() { return alive; }
    public boolean m_6087_() { return true; }
    public float m_146908_() { return yaw; }
    public float m_146909_() { return pitch; }
    public void m_146922_(float yaw) { this.yaw = yaw; }
    public void m_146926_(float pitch) { this.pitch = pitch; }
    public Vec3 m_20299_(float partialTick) { return pos.m_82520_(0, height * 0.85, 0); }

    public float m_20270_(LivingEntity other) {
        Vec3 d = other.pos.m_82546_(pos);
        return (float) Math.sqrt(d.m_82526_(d));
    }

    public AABB m_20191_() {
        return new AABB(pos.m_82520_(-width / 2, 0, -width / 2), pos.m_82520_(width / 2, height, width / 2));
    }

    public Vec3 m_20154_() {
        double y = Math.toRadians(yaw), p = Math.toRadians(pitch);
        return new Vec3(-Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }

    @Override
    public String toString() { return name; }
}
