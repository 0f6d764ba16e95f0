// Stand-in for Minecraft's ResourceManager: lookups over all packs, listing and per-pack stacks.
package net.minecraft.server.packs.resources;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.resources.ResourceLocation;

public interface ResourceManager extends ResourceProvider {
    Map<ResourceLocation, Resource> m_214159_(String path, Predicate<ResourceLocation> filter);

    List<Resource> m_213829_(ResourceLocation location);
}
