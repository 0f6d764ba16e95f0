package net.cyvitor.believemodforge.block.config;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;

/**
 * Networking hooks; registration is a no-op and every call only triggers
 * a local client rebuild.
 */
public final class YOffsetNetworking {
    private YOffsetNetworking() {}

    public static void registerServer() {
        // no-op
    }

    public static void registerClient() {
        // no-op
    }

    /**
     * Every entry point only marks local client rendering dirty. Nothing is sent over the network.
     */
    public static void requestRebuildFromServer(BlockPos pos) {
        scheduleSingleBlockRebuild(pos);
    }

    public static void broadcastRebuild(ServerLevel world, BlockPos pos) {
        // Client rebuild only
        scheduleSingleBlockRebuild(pos);
    }

    public static void syncToggle(ServerLevel world, BlockPos pos, boolean enabled) {
        // Set client override and rebuild locally
        YOffsetToggleStore.setClient(pos, enabled);
        scheduleSingleBlockRebuild(pos);
    }

    /** Marks the blocks around a single position dirty so they get rebuilt. */
    public static void scheduleSingleBlockRebuild(BlockPos pos) {
        Minecraft client = Minecraft.m_91087_();
        if (client == null || client.f_91073_ == null || pos == null) return;
        LevelRenderer renderer = client.f_91060_;
        if (renderer == null) return;
        // The box spans one block on every side so neighbours whose rendering depends on this
        // block are rebuilt too. Example: (10,64,-3) dirties (9,63,-4) to (11,65,-2).
        int x1 = pos.m_123341_() - 1;
        int y1 = pos.m_123342_() - 1;
        int z1 = pos.m_123343_() - 1;
        int x2 = pos.m_123341_() + 1;
        int y2 = pos.m_123342_() + 1;
        int z2 = pos.m_123343_() + 1;
        renderer.m_109494_(x1, y1, z1, x2, y2, z2);
    }
}
