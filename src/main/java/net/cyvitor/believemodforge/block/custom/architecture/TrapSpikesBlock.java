package net.cyvitor.believemodforge.block.custom.architecture;

import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle2DirectionalShapes;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * All behaviour comes from Cycle2DirectionalShapes, including the damage to entities inside it.
 */
public class TrapSpikesBlock extends Cycle2DirectionalShapes {
    public TrapSpikesBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
