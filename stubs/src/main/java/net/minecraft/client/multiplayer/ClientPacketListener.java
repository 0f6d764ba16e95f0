// Stand-in for Minecraft's ClientPacketListener: the connection; a sent packet is handled on the server player at once.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

public class ClientPacketListener {
    private final ServerPlayer serverPlayer;
    private final List<Packet<?>> sentPackets = new ArrayList<>();

    public ClientPacketListener(ServerPlayer serverPlayer) {
        this.serverPlayer = serverPlayer;
    }

    public ServerPlayer getServerPlayer() {
        return serverPlayer;
    }

    public void m_104955_(Packet<?> packet) {
        sentPackets.add(packet);
        packet.handleOnServer(serverPlayer);
    }

    public List<Packet<?>> getSentPackets() {
        return sentPackets;
    }
}
