package net.cyvitor.believemodforge.block.config;

import it.unimi.dsi.fastutil.longs.Long2BooleanOpenHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

/**
 * Provides server-side and client-side storage access for per-block Y-offset toggles.
 */
public final class YOffsetToggleStore {
    private YOffsetToggleStore() {}

    /** Toggles the server-side state for a position. Returns true if now enabled, false if disabled. */
    public static boolean toggleServer(Level level, BlockPos pos) {
        if (level instanceof ServerLevel sLevel) {
            YOffsetPersistentState state = YOffsetPersistentState.get(sLevel);
            long key = pos.m_121878_();
            // Absent counts as enabled, so the first toggle of any position stores false.
            boolean now = !state.map.getOrDefault(key, true);
            state.map.put(key, now);
            // Marks the data dirty so the change is written with the level.
            state.m_77762_();
            return now;
        }
        // Client levels never store anything and always report enabled.
        return true;
    }

    public static boolean getServer(Level level, BlockPos pos) {
        if (level instanceof ServerLevel sLevel) {
            YOffsetPersistentState state = YOffsetPersistentState.get(sLevel);
            return state.map.getOrDefault(pos.m_121878_(), true);
        }
        return true;
    }

    /** Client per-block override setters/getters. */
    private static Long2BooleanOpenHashMap CLIENT = new Long2BooleanOpenHashMap();

    public static void setClient(BlockPos pos, boolean enabled) {
        // Reallocate if null
        if (CLIENT == null) CLIENT = new Long2BooleanOpenHashMap();
        CLIENT.put(pos.m_121878_(), enabled);
    }

    public static boolean getClient(BlockPos pos) {
        if (CLIENT == null) return true; // default enabled if unknown
        return CLIENT.getOrDefault(pos.m_121878_(), true);
    }

    public static void clearClient() {
        // A fresh map replaces the old one instead of clearing it.
        CLIENT = new Long2BooleanOpenHashMap();
    }
}
