/*
 * Declares a block that adds nothing of its own; construction passes the properties straight to
 * Cycle2Shapes, so all behaviour comes from that parent.
 */
package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle2Shapes;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SmallStackOfBarrelsBlock extends Cycle2Shapes {


    public SmallStackOfBarrelsBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }
}
