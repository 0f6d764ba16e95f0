/*
 * Declares only a constructor that hands its properties to HFB, so every state, shape and
 * interaction this block has is inherited unchanged.
 */
package net.cyvitor.believemodforge.block.custom.architecture;

import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CornerQuoinsBlock extends HFB {
    public CornerQuoinsBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
