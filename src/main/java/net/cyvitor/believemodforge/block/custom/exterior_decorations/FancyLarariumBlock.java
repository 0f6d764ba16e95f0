/*
 * A lararium block with no code of its own: construction passes the properties to Cycle1Shapes,
 * which supplies all of its behaviour.
 */
package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle1Shapes;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FancyLarariumBlock extends Cycle1Shapes {
    public FancyLarariumBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
