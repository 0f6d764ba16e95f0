/*
 * Upright luggage with no code of its own; everything it does comes from Cycle3Shapes, and the
 * constructor only forwards the properties.
 */
package net.cyvitor.believemodforge.block.custom.furniture;

import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle3Shapes;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class VerticalLuggageBlock extends Cycle3Shapes {
    public VerticalLuggageBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
