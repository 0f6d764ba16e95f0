/*
 * Stacked-barrel decoration with no code of its own; it passes its properties straight to
 * Cycle2Shapes.
 */
package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle2Shapes;

public class OldStackOfBarrelsBlock extends Cycle2Shapes {
    public OldStackOfBarrelsBlock(Properties properties) {
        super(properties);
    }
}
