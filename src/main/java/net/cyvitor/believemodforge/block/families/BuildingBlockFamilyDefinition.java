/*
 * Bundles a material name, a supplier of block properties and any number of building shapes.
 */
package net.cyvitor.believemodforge.block.families;

import java.util.function.Supplier;

import net.minecraft.world.level.block.state.BlockBehaviour;

public record BuildingBlockFamilyDefinition(
        String materialName,
        Supplier<BlockBehaviour.Properties> settings,
        BuildingShape... shapes
) {}
