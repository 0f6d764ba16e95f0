package net.cyvitor.believemodforge.block.custom.interior_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.LampUpDown;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * All behaviour comes from LampUpDown, including LIGHT_LEVEL, which the registration's light
 * function reads as StackOfCandlesBlock.LIGHT_LEVEL.
 */
public class StackOfCandlesBlock extends LampUpDown {
    public StackOfCandlesBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
