// Stand-in for Minecraft's ServerPlayer: a player on the server with its game mode.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final MinecraftServer server;
    public final ServerPlayerGameMode f_8941_;

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(level, name);
        this.server = server;
        this.f_8941_ = new ServerPlayerGameMode(this);
        server.getPlayers().add(this);
    }

    public ServerLevel serverLevel() {
        return (ServerLevel) m_9236_();
    }
}
