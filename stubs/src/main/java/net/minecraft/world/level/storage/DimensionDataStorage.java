// Stand-in for Minecraft's DimensionDataStorage: keeps a level's SavedData by name, read from and saved to <dir>/<name>.dat.
package net.minecraft.world.level.storage;

import com.mojang.logging.LogUtils;
import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.world.level.saveddata.SavedData;
import org.slf4j.Logger;

/**
 * Hands load the saved "data" tag as it is on disk, whereas Minecraft's storage first upgrades the
 * tag to the current data version.
 */
public class DimensionDataStorage {
    private static final Logger LOGGER = LogUtils.getLogger();
    private final Map<String, SavedData> cache = new LinkedHashMap<>();
    private final File dataFolder;

    public DimensionDataStorage(File dataFolder) {
        this.dataFolder = dataFolder;
    }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        T data = (T) cache.get(name);
        if (data == null) {
            data = read(load, name);
            if (data == null) data = create.get();
            cache.put(name, data);
        }
        return data;
    }

    private <T extends SavedData> T read(Function<CompoundTag, T> load, String name) {
        File file = getDataFile(name);
        if (!file.exists()) return null;
        try {
            return load.apply(NbtIo.read(file).getCompound("data"));
        } catch (Exception e) {
            LOGGER.error("Error loading saved data: {}", name, e);
            return null;
        }
    }

    /** Writes every dirty SavedData to its file. */
    public void save() {
        cache.forEach((name, data) -> {
            if (data.isDirty()) {
                dataFolder.mkdirs();
                data.save(getDataFile(name));
            }
        });
    }

    private File getDataFile(String name) {
        return new File(dataFolder, name + ".dat");
    }
}
