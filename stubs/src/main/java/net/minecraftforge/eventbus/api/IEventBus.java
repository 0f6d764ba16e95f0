// Stand-in for Forge's IEventBus: register subscribers, add listeners, post events.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** A Class: its static @SubscribeEvent methods; any other object: its instance @SubscribeEvent methods. */
    void register(Object target);

    /** The listener gets only events of its parameter's type. */
    <T extends Event> void addListener(Consumer<T> consumer);

    /** Delivers the event; true when a cancelable event was cancelled. */
    boolean post(Event event);
}
