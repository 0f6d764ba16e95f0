// Stand-in for Minecraft's Registry: id <-> value look-ups over a registry's entries, in registration order.
package net.minecraft.core;

import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
    ResourceKey<? extends Registry<T>> key();

    /** getKey: the value's id, or null when it is not registered. */
    ResourceLocation m_7981_(T value);

    /** get: the value under the id, or null when there is none. */
    T m_7745_(ResourceLocation id);

    boolean containsKey(ResourceLocation id);

    Set<ResourceLocation> keySet();

    /** getOptional: empty for an id that is not registered (a defaulted registry gives no default here). */
    default Optional<T> m_6612_(ResourceLocation id) {
        return id != null && containsKey(id) ? Optional.ofNullable(m_7745_(id)) : Optional.empty();
    }

    /** register: adds the value under the id and returns it. */
    static <V, T extends V> T m_122965_(Registry<V> registry, ResourceLocation id, T value) {
        ((MappedRegistry<V>) registry).register(id, value);
        return value;
    }
}
