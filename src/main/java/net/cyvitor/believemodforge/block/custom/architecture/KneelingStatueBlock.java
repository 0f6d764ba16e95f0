package net.cyvitor.believemodforge.block.custom.architecture;

import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB_LIT;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * LIT and its right-click toggle come from HFB_LIT; the registration reads LIT for the light level.
 */
public class KneelingStatueBlock extends HFB_LIT {
    public KneelingStatueBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
