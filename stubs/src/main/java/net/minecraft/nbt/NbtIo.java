// Stand-in for Minecraft's NbtIo: writes a CompoundTag to a file in uncompressed NBT and reads it back.
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.jetbrains.annotations.Nullable;

public class NbtIo {
    public static void write(CompoundTag tag, File file) throws IOException {
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)))) {
            out.writeByte(10);
            out.writeUTF("");
            tag.write(out);
        }
    }

    @Nullable
    public static CompoundTag read(File file) throws IOException {
        if (!file.exists()) return null;
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            if (in.readByte() != 10) throw new IOException("Root tag must be a compound: " + file);
            in.readUTF();
            return readCompound(in);
        }
    }

    private static CompoundTag readCompound(DataInput in) throws IOException {
        CompoundTag tag = new CompoundTag();
        for (byte id = in.readByte(); id != 0; id = in.readByte()) {
            String key = in.readUTF();
            tag.m_128365_(key, readPayload(id, in));
        }
        return tag;
    }

    /**
     * Only int, long, float, double, string, compound and long-array payloads are read here; any
     * other id, such as a byte or list tag that Minecraft writes, throws IOException instead of
     * loading.
     */
    private static Tag readPayload(byte id, DataInput in) throws IOException {
        switch (id) {
            case 3: return new CompoundTag.Value(id, in.readInt());
            case 4: return new CompoundTag.Value(id, in.readLong());
            case 5: return new CompoundTag.Value(id, in.readFloat());
            case 6: return new CompoundTag.Value(id, in.readDouble());
            case 8: return new CompoundTag.Value(id, in.readUTF());
            case 10: return readCompound(in);
            case 12:
                long[] data = new long[in.readInt()];
                for (int i = 0; i < data.length; i++) data[i] = in.readLong();
                return new LongArrayTag(data);
            default: throw new IOException("Unknown tag id " + id);
        }
    }
}
