/*
 * Only forwards its properties to HFB; state, shape and use all come from HFB, and overrides here
 * stay local.
 */
package net.cyvitor.believemodforge.block.custom.architecture;

import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class NarrowOakWharfEndBlock extends HFB {
    public NarrowOakWharfEndBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
