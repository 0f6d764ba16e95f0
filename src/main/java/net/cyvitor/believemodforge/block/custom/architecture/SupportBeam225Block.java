package net.cyvitor.believemodforge.block.custom.architecture;

import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentWoodBeamSlab;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * All state, shape and use behaviour is inherited from ParentWoodBeamSlab.
 */
public class SupportBeam225Block extends ParentWoodBeamSlab {
    public SupportBeam225Block(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
