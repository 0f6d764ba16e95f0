/*
 * Declares only a constructor forwarding properties to ParentColumnPillarBlock, from which all
 * behaviour comes.
 */
package net.cyvitor.believemodforge.block.custom.parent_blocks;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class ParentPillarTopPVariantBlock extends ParentColumnPillarBlock {
    public ParentPillarTopPVariantBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
