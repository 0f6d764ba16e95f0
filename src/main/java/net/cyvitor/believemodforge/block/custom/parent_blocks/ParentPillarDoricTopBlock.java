/*
 * Adds nothing to HFB: the constructor only forwards the properties, so all behaviour is
 * inherited.
 */
package net.cyvitor.believemodforge.block.custom.parent_blocks;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class ParentPillarDoricTopBlock extends HFB {
    public ParentPillarDoricTopBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
