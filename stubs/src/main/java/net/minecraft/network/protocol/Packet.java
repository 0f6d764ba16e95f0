// Stand-in for Minecraft's Packet: a message; serverbound ones are applied on the server player at once.
package net.minecraft.network.protocol;

import net.minecraft.server.level.ServerPlayer;

/** T is the side that handles the packet; for serverbound packets here, the server player stands in for it. */
public interface Packet<T> {
    void handleOnServer(ServerPlayer player);
}
