// Stand-in for Forge's IForgeRegistry: Forge's view of a registry (ids <-> values).
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    ResourceKey<? extends Registry<V>> getRegistryKey();

    /** The value under the id; the registry's default (air for blocks and items) when missing. */
    V getValue(ResourceLocation key);

    ResourceLocation getKey(V value);
}
