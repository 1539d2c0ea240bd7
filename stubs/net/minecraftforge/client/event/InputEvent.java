// Stand-in for Forge.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class InputEvent extends Event implements ICancellableEvent {

    public static class MouseScrollingEvent extends InputEvent {
    }

    public static class InteractionKeyMappingTriggered extends InputEvent {
    }
}
