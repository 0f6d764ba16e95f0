/*
 * Adds nothing to HFB: the constructor only forwards the properties, so all behaviour is
 * inherited.
 */
package net.cyvitor.believemodforge.block.custom.parent_blocks;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class ParentPillarTopBlock extends HFB {
    public ParentPillarTopBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
