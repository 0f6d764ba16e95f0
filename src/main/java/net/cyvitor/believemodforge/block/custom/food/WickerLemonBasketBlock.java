/*
 * Facing block on HFB whose shape is taken from BackQuarterShapes according to its FACING value.
 */
package net.cyvitor.believemodforge.block.custom.food;

import net.cyvitor.believemodforge.block.custom.parent_blocks.BackQuarterShapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Facing block built on HFB. This class only swaps in the shape from BackQuarterShapes.
 */
public class WickerLemonBasketBlock extends HFB {

    public WickerLemonBasketBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Only FACING is consulted; world, position and collision context are passed in but never
     * change which shape is returned here.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        Direction direction = state.m_61143_(FACING);
        // BackQuarterShapes is shared with the apple, orange and plain wicker baskets, so a change
        // there reshapes all four blocks.
        return BackQuarterShapes.getShape(direction);
    }
}
