/*
 * A plate block that inherits its state handling from Cycle2Shapes and overrides only its shape,
 * taking it from QuarterBlockShapes by facing.
 */
package net.cyvitor.believemodforge.block.custom.food;

import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle2Shapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.QuarterBlockShapes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class DinnerPlateBlock extends Cycle2Shapes {
    public DinnerPlateBlock(Properties properties) {
        super(properties);
    }


    /**
     * Facing alone decides the shape. Any other state values held by the parent, and the world,
     * position and context, have no effect on it.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        Direction facing = state.m_61143_(FACING); // Get the block's facing direction
        return QuarterBlockShapes.getShape(facing); // Use the utility class to get the shape
    }
}
