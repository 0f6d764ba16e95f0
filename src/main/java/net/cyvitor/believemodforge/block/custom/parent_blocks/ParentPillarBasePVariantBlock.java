/*
 * Declares a separate block class whose constructor only passes its properties on, so all
 * behaviour comes from ParentColumnPillarBlock.
 */
package net.cyvitor.believemodforge.block.custom.parent_blocks;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class ParentPillarBasePVariantBlock  extends ParentColumnPillarBlock {
    public ParentPillarBasePVariantBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
