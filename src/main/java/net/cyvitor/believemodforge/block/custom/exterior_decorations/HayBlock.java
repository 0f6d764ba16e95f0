/*
 * Adds nothing of its own, leaving all state and shape handling to Cycle2Shapes with the given
 * properties.
 */
package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle2Shapes;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class HayBlock extends Cycle2Shapes {

    public HayBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

}
