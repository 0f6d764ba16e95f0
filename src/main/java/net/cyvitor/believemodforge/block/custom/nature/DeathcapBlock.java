package net.cyvitor.believemodforge.block.custom.nature;

import net.cyvitor.believemodforge.block.custom.parent_blocks.PlantCycle3Shapes;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Adds nothing of its own; the looks, the outline and the use that steps CYCLE all come from
 * PlantCycle3Shapes.
 */
public class DeathcapBlock extends PlantCycle3Shapes {
    public DeathcapBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
