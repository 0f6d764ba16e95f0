// Stand-in for Minecraft's StateDefinition: makes every combination of its properties' values as a state, once.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Lists states with the first property in name order changing fastest, while Minecraft's list has
 * the last property changing fastest. With two or more properties, getPossibleStates therefore
 * orders them differently, though state 0 is the same.
 */
public class StateDefinition<O, S> {
    private static final Pattern NAME_PATTERN = Pattern.compile("^[a-z0-9_]+$");
    private final List<Property<?>> properties;
    private final Map<Property<?>, Integer> slots = new HashMap<>();
    private final Object[][] values;
    private final int[] strides;
    private final List<S> states;

    /** State i holds, for property p, value (i / strides[p]) % values[p].length. */
    private StateDefinition(O owner, List<Property<?>> properties, Factory<O, S> factory) {
        this.properties = Collections.unmodifiableList(properties);
        this.values = new Object[properties.size()][];
        this.strides = new int[properties.size()];
        int count = 1;
        for (int p = 0; p < properties.size(); p++) {
            slots.put(properties.get(p), p);
            values[p] = properties.get(p).m_6908_().toArray();
            strides[p] = count;
            count *= values[p].length;
        }
        List<S> made = new ArrayList<>(count);
        this.states = Collections.unmodifiableList(made);
        for (int i = 0; i < count; i++) made.add(factory.create(owner, this, i));
    }

    public S m_61090_() {
        return states.get(0);
    }

    public List<S> getPossibleStates() {
        return states;
    }

    public Collection<Property<?>> getProperties() {
        return properties;
    }

    public Property<?> m_61081_(String name) {
        for (Property<?> p : properties) if (p.m_61708_().equals(name)) return p;
        return null;
    }

    int slot(Property<?> property) {
        Integer slot = slots.get(property);
        return slot == null ? -1 : slot;
    }

    int valueCount(int slot) {
        return values[slot].length;
    }

    int valueIndexAt(int index, int slot) {
        return index / strides[slot] % values[slot].length;
    }

    Object value(int index, int slot) {
        return values[slot][valueIndexAt(index, slot)];
    }

    int valueIndex(int slot, Object value) {
        for (int v = 0; v < values[slot].length; v++) if (values[slot][v].equals(value)) return v;
        return -1;
    }

    S withValue(int index, int slot, int valueIndex) {
        return states.get(index + (valueIndex - valueIndexAt(index, slot)) * strides[slot]);
    }

    public interface Factory<O, S> {
        S create(O owner, StateDefinition<O, S> definition, int index);
    }

    public static class Builder<O, S> {
        private final O owner;
        private final Map<String, Property<?>> properties = new TreeMap<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        public Builder<O, S> m_61104_(Property<?>... added) {
            for (Property<?> p : added) {
                String name = p.m_61708_();
                if (!NAME_PATTERN.matcher(name).matches()) throw new IllegalArgumentException(owner + " has invalidly named property: " + name);
                if (p.m_6908_().size() <= 1) throw new IllegalArgumentException(owner + " attempted use property " + name + " with <= 1 possible values");
                // Value names are not checked against the pattern here, unlike in Minecraft's
                // builder.
                if (properties.containsKey(name)) throw new IllegalArgumentException(owner + " has duplicate property: " + name);
                properties.put(name, p);
            }
            return this;
        }

        public StateDefinition<O, S> create(Factory<O, S> factory) {
            return new StateDefinition<>(owner, new ArrayList<>(properties.values()), factory);
        }
    }
}
