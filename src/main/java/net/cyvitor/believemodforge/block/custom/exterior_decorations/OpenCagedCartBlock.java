/*
 * Caged cart decoration that adds nothing to HFB beyond handing its properties to the parent
 * constructor.
 */
package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;

public class OpenCagedCartBlock extends HFB {
    public OpenCagedCartBlock(Properties properties) {
        super(properties);
    }
}
