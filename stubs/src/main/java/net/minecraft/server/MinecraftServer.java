// Stand-in for Minecraft's MinecraftServer: one overworld whose saved data lives in worldDir/data, and its players.
package net.minecraft.server;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class MinecraftServer {
    private final ServerLevel overworld;
    private final List<ServerPlayer> players = new ArrayList<>();

    public MinecraftServer(File worldDir) {
        File dataDir = new File(worldDir, "data");
        dataDir.mkdirs();
        this.overworld = new ServerLevel(this, new DimensionDataStorage(dataDir));
    }

    public ServerLevel overworld() {
        return overworld;
    }

    /** The players on the server; a new ServerPlayer joins this list. */
    public List<ServerPlayer> getPlayers() {
        return players;
    }

    public void saveAll() {
        overworld.m_8895_().save();
    }
}
