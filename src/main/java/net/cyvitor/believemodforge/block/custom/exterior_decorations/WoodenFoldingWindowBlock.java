/*
 * A decorative block that adds nothing to Cycle4Shapes, so all of its behaviour is inherited.
 */
package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle4Shapes;

public class WoodenFoldingWindowBlock extends Cycle4Shapes {
    public WoodenFoldingWindowBlock(Properties properties) {
        super(properties);
    }
}
