// Stand-in for Forge's ServerStartingEvent: posted on MinecraftForge.EVENT_BUS as the last loading step.
package net.minecraftforge.event.server;

import net.minecraftforge.eventbus.api.Event;

public class ServerStartingEvent extends Event {
}
