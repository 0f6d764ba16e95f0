/*
 * Adds no behavior of its own: the constructor passes the properties straight to
 * ConnectedShutters, which supplies everything else about the block.
 */
package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.ConnectedShutters;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class OakShuttersBlock extends ConnectedShutters {
    public OakShuttersBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
