/*
 * Overturned bucket decoration whose behaviour all comes from Cycle1Shapes; it only forwards its
 * properties.
 */
package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle1Shapes;

public class OverturnedBucketBlock extends Cycle1Shapes {
    public OverturnedBucketBlock(Properties properties) {
        super(properties);
    }
}
