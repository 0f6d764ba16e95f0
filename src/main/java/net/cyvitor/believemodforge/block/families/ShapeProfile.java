/*
 * Bundles six suppliers of block properties, a plain and a no-collision variant for stone, wood
 * and terracotta; factories such as RoofingFamily's call get() once per block built.
 */
package net.cyvitor.believemodforge.block.families;

import java.util.function.Supplier;

import net.minecraft.world.level.block.state.BlockBehaviour;

public record ShapeProfile(
        Supplier<BlockBehaviour.Properties> stone,
        Supplier<BlockBehaviour.Properties> stoneNoCollision,
        Supplier<BlockBehaviour.Properties> wood,
        Supplier<BlockBehaviour.Properties> woodNoCollision,
        Supplier<BlockBehaviour.Properties> terracotta,
        Supplier<BlockBehaviour.Properties> terracottaNoCollision
) {}
