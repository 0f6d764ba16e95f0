/*
 * Luggage block with no code of its own; everything it does comes from Cycle3Shapes, and the
 * constructor only forwards the properties.
 */
package net.cyvitor.believemodforge.block.custom.furniture;

import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle3Shapes;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class StackedLugaggeBlock extends Cycle3Shapes {
    public StackedLugaggeBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
