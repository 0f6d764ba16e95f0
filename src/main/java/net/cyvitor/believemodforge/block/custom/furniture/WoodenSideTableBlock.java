/*
 * Side table with no code of its own; every behaviour, the outline included, comes from HFB and
 * its constructor.
 */
package net.cyvitor.believemodforge.block.custom.furniture;

import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class WoodenSideTableBlock extends HFB {
    public WoodenSideTableBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
