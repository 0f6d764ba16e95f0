/*
 * Reuses Cycle1Shapes unchanged; the constructor only forwards its properties, so all behaviour is
 * inherited.
 */
package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle1Shapes;

public class WatertowerBlock extends Cycle1Shapes {

    public WatertowerBlock(Properties pProperties) {
        super(pProperties);
    }
}
