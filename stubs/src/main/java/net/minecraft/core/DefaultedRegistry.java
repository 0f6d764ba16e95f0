// Stand-in for Minecraft's DefaultedRegistry: a registry that answers a missing id or value with its default entry.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DefaultedRegistry<T> extends Registry<T> {
    /** getKey: the default key for a value that is not registered. */
    @NotNull
    @Override
    ResourceLocation m_7981_(T value);

    /** get: the default value for an id that is not registered. */
    @NotNull
    @Override
    T m_7745_(@Nullable ResourceLocation id);
}
