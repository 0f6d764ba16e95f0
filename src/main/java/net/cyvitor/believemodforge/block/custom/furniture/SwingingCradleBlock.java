/*
 * Cradle with no code of its own; every behaviour, the outline included, comes from HFB.
 */
package net.cyvitor.believemodforge.block.custom.furniture;

import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SwingingCradleBlock extends HFB {
    public SwingingCradleBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
