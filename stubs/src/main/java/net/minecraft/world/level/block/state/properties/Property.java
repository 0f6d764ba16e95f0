// Stand-in for Minecraft's Property: a named block-state property and its values; equal by name, type and values as in Minecraft.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;

public abstract class Property<T extends Comparable<T>> {
    private final Class<T> clazz;
    private final String name;
    private int hash;

    protected Property(String name, Class<T> clazz) {
        this.name = name;
        this.clazz = clazz;
    }

    public String m_61708_() {
        return name;
    }

    public abstract Collection<T> m_6908_();

    public abstract String getName(T value);

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof Property<?> p && name.equals(p.name) && clazz.equals(p.clazz) && m_6908_().equals(p.m_6908_());
    }

    @Override
    public int hashCode() {
        if (hash == 0) hash = 31 * (31 * name.hashCode() + clazz.hashCode()) + m_6908_().hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return name + m_6908_();
    }
}
