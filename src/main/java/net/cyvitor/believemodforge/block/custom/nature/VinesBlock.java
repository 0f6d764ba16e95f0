package net.cyvitor.believemodforge.block.custom.nature;

import net.cyvitor.believemodforge.block.custom.parent_blocks.WebFlatShape;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Adds nothing of its own; the thin plate against one side, its facing and the water state all come
 * from WebFlatShape.
 */
public class VinesBlock extends WebFlatShape {
    public VinesBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
