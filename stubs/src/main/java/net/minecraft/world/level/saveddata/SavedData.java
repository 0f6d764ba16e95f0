// Stand-in for Minecraft's SavedData: level data that is written to a file when dirty.
package net.minecraft.world.level.saveddata;

import com.mojang.logging.LogUtils;
import java.io.File;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import org.slf4j.Logger;

public abstract class SavedData {
    private static final Logger LOGGER = LogUtils.getLogger();
    private boolean dirty;

    public abstract CompoundTag m_7176_(CompoundTag tag);

    public void m_77762_() {
        setDirty(true);
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public boolean isDirty() {
        return dirty;
    }

    /** Writes {data: save(tag)} to the file, as Minecraft lays it out. */
    public void save(File file) {
        if (!isDirty()) return;
        CompoundTag root = new CompoundTag();
        root.put("data", m_7176_(new CompoundTag()));
        try {
            NbtIo.write(root, file);
        } catch (Exception e) {
            LOGGER.error("Could not save data {}", this, e);
        }
        setDirty(false);
    }
}
