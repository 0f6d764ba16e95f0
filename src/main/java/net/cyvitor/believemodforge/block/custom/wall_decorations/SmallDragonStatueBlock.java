/*
 * Subclass of HFB that only forwards its properties to the parent constructor, so all behaviour
 * and shape come from HFB.
 */
package net.cyvitor.believemodforge.block.custom.wall_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SmallDragonStatueBlock extends HFB {

    public SmallDragonStatueBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

}
