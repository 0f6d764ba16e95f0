/*
 * A block type that only passes its properties to Cycle1Shapes and adds no behaviour of its own.
 */
package net.cyvitor.believemodforge.block.custom.workstations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle1Shapes;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PeltRackBlock extends Cycle1Shapes {
    public PeltRackBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
