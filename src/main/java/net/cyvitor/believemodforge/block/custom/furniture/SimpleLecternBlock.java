/*
 * Lectern with no code of its own; everything it does comes from Cycle2Shapes, and the constructor
 * only forwards the properties.
 */
package net.cyvitor.believemodforge.block.custom.furniture;

import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle2Shapes;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SimpleLecternBlock extends Cycle2Shapes {
    public SimpleLecternBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
