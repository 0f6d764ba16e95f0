/*
 * Keeps per-level boolean overrides keyed by packed long positions, fetched or created by get
 * under one saved-data name. load and m_7176_ store it as two parallel long arrays, "keys" and
 * "vals", with each flag written as 1 or 0.
 */
package net.cyvitor.believemodforge.block.config;

import it.unimi.dsi.fastutil.longs.Long2BooleanOpenHashMap;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.LongArrayTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * Persistent state that stores per-position Y-offset overrides in a Long2Boolean map.
 */
public class YOffsetPersistentState extends SavedData {
    /**
     * Callers that change the map mark the data dirty afterwards, as toggleServer does.
     */
    public final Long2BooleanOpenHashMap map = new Long2BooleanOpenHashMap();

    public static YOffsetPersistentState get(ServerLevel level) {
        return level.m_8895_().m_164861_(YOffsetPersistentState::load, YOffsetPersistentState::new, "believemodforge_yoffset");
    }

    public static YOffsetPersistentState load(CompoundTag tag) {
        YOffsetPersistentState state = new YOffsetPersistentState();
        long[] keys = tag.m_128467_("keys");
        long[] vals = tag.m_128467_("vals");
        // Mismatched array lengths are cut to the shorter one, dropping unpaired entries; any
        // nonzero value reads as true.
        int len = Math.min(keys.length, vals.length);
        for (int i = 0; i < len; i++) {
            state.map.put(keys[i], vals[i] != 0L);
        }
        return state;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        long[] keys = new long[map.size()];
        long[] vals = new long[map.size()];
        // Fills both arrays in one pass over the keys, so index i pairs a key with its flag.
        int i = 0;
        for (long key : map.keySet()) {
            keys[i] = key;
            vals[i] = map.get(key) ? 1L : 0L;
            i++;
        }
        tag.m_128365_("keys", new LongArrayTag(keys));
        tag.m_128365_("vals", new LongArrayTag(vals));
        return tag;
    }
}
