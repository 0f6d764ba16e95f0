/*
 * Adds no behaviour of its own; everything beyond the constructor is inherited from Cycle2Shapes.
 */
package net.cyvitor.believemodforge.block.custom.furniture;

import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle2Shapes;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BookStandBlock extends Cycle2Shapes {
    public BookStandBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
