/*
 * Declares only a constructor that forwards properties to ParentColumnPillarBlock, from which all
 * behaviour comes.
 */
package net.cyvitor.believemodforge.block.custom.parent_blocks;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class ParentPillarMiddlePVariantBlock extends ParentColumnPillarBlock {
    public ParentPillarMiddlePVariantBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
