/*
 * Filing cabinet block that adds nothing to Cycle1Shapes, so all of its behaviour comes from that
 * parent.
 */
package net.cyvitor.believemodforge.block.custom.furniture;

import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle1Shapes;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FilingCabinetBlock extends Cycle1Shapes {
    public FilingCabinetBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }
}
