// Stand-in for Minecraft's StateHolder: one combination of property values; its definition's index makes setValue/cycle table look-ups.
package net.minecraft.world.level.block.state;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Holds only its index into the StateDefinition, not Minecraft's value map and neighbour table;
 * each read or change is worked out from that index.
 */
public abstract class StateHolder<O, S> {
    protected final O owner;
    private final StateDefinition<O, S> definition;
    private final int index;

    protected StateHolder(O owner, StateDefinition<O, S> definition, int index) {
        this.owner = owner;
        this.definition = definition;
        this.index = index;
    }

    public Collection<Property<?>> m_61147_() {
        return definition.getProperties();
    }

    public <T extends Comparable<T>> boolean m_61138_(Property<T> property) {
        return definition.slot(property) >= 0;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        int slot = definition.slot(property);
        if (slot < 0) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
        return (T) definition.value(index, slot);
    }

    public <T extends Comparable<T>, V extends T> S m_61124_(Property<T> property, V value) {
        int slot = definition.slot(property);
        if (slot < 0) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
        int valueIndex = definition.valueIndex(slot, value);
        if (valueIndex < 0) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner + ", it is not an allowed value");
        return definition.withValue(index, slot, valueIndex);
    }

    public <T extends Comparable<T>> S m_61122_(Property<T> property) {
        int slot = definition.slot(property);
        // A missing property fails here with "Cannot set", while Minecraft's cycle fails inside
        // getValue with "Cannot get".
        if (slot < 0) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
        return definition.withValue(index, slot, (definition.valueIndexAt(index, slot) + 1) % definition.valueCount(slot));
    }

    public Map<Property<?>, Comparable<?>> getValues() {
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (Property<?> p : m_61147_()) values.put(p, (Comparable<?>) definition.value(index, definition.slot(p)));
        return values;
    }

    @Override
    public String toString() {
        if (m_61147_().isEmpty()) return String.valueOf(owner);
        java.util.StringJoiner joined = new java.util.StringJoiner(",", owner + "[", "]");
        getValues().forEach((p, v) -> joined.add(p.m_61708_() + "=" + name(p, v)));
        return joined.toString();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String name(Property property, Comparable value) {
        return property.getName(value);
    }
}
