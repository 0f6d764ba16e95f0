// Stand-in for Minecraft's CompoundTag: a map of named NBT values (numbers, strings, arrays, compounds).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.Nullable;

public class CompoundTag implements Tag {
    /**
     * Keeps insertion order, so getAllKeys, toString and write follow the order of puts;
     * Minecraft's CompoundTag uses a HashMap with no set order.
     */
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    /** A number or string entry; ids as Minecraft's: 3 int, 4 long, 5 float, 6 double, 8 string. */
    record Value(byte id, Object value) implements Tag {
        @Override
        public byte getId() {
            return id;
        }

        @Override
        public Tag copy() {
            return this;
        }

        @Override
        public void write(DataOutput out) throws IOException {
            switch (id) {
                case 3 -> out.writeInt((Integer) value);
                case 4 -> out.writeLong((Long) value);
                case 5 -> out.writeFloat((Float) value);
                case 6 -> out.writeDouble((Double) value);
                default -> out.writeUTF((String) value);
            }
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    @Override
    public byte getId() {
        return 10;
    }

    @Override
    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((key, tag) -> copy.tags.put(key, tag.copy()));
        return copy;
    }

    @Override
    public void write(DataOutput out) throws IOException {
        for (Map.Entry<String, Tag> e : tags.entrySet()) {
            out.writeByte(e.getValue().getId());
            out.writeUTF(e.getKey());
            e.getValue().write(out);
        }
        out.writeByte(0);
    }

    public Set<String> getAllKeys() {
        return tags.keySet();
    }

    @Nullable
    public Tag get(String key) {
        return tags.get(key);
    }

    @Nullable
    public Tag m_128365_(String key, Tag tag) {
        return tags.put(key, tag);
    }

    @Nullable
    public Tag put(String key, Tag tag) {
        return m_128365_(key, tag);
    }

    public boolean m_128441_(String key) {
        return tags.containsKey(key);
    }

    public void m_128473_(String key) {
        tags.remove(key);
    }

    public void m_128405_(String key, int value) {
        tags.put(key, new Value((byte) 3, value));
    }

    public void m_128356_(String key, long value) {
        tags.put(key, new Value((byte) 4, value));
    }

    public void m_128350_(String key, float value) {
        tags.put(key, new Value((byte) 5, value));
    }

    public void putDouble(String key, double value) {
        tags.put(key, new Value((byte) 6, value));
    }

    public void m_128359_(String key, String value) {
        tags.put(key, new Value((byte) 8, value));
    }

    private Number number(String key) {
        return tags.get(key) instanceof Value v && v.value() instanceof Number n ? n : 0;
    }

    public int m_128451_(String key) {
        return number(key).intValue();
    }

    public long m_128454_(String key) {
        return number(key).longValue();
    }

    public float m_128457_(String key) {
        return number(key).floatValue();
    }

    public double getDouble(String key) {
        return number(key).doubleValue();
    }

    public String m_128461_(String key) {
        return tags.get(key) instanceof Value v && v.value() instanceof String s ? s : "";
    }

    public long[] m_128467_(String key) {
        return tags.get(key) instanceof LongArrayTag t ? t.getAsLongArray() : new long[0];
    }

    public CompoundTag getCompound(String key) {
        return tags.get(key) instanceof CompoundTag t ? t : new CompoundTag();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundTag other && tags.equals(other.tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        // Map text such as {count=5}, unlike Minecraft's SNBT form {count:5}, which also adds type
        // suffixes such as 5L for longs.
        return tags.toString();
    }
}
