/*
 * Adds only a constructor that passes the properties to Cycle2Shapes, so all state, shape and
 * other behaviour come from that parent.
 */
package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle2Shapes;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BundleOfBoxesBlock extends Cycle2Shapes {
    public BundleOfBoxesBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
