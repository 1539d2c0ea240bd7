// Stand-in for Forge.
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.eventbus.api.Event;

public class RegisterKeyMappingsEvent extends Event {

    public void register(KeyMapping key) {
        Minecraft.m_91087_().keys.add(key);
        System.out.println("key " + key.name + " " + key.type + " " + key.code + " " + key.category);
    }
}
