/*
 * A plate block built on HFB whose only change is to take its shape from QuarterBlockShapes, keyed
 * by the state's facing.
 */
package net.cyvitor.believemodforge.block.custom.food;

import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;
import net.cyvitor.believemodforge.block.custom.parent_blocks.QuarterBlockShapes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BreakfastPlateBlock extends HFB {
    public BreakfastPlateBlock(Properties properties) {
        super(properties);
    }

    /**
     * Facing is the only input, so breakfast plates facing the same direction always get the same
     * shape, wherever they are placed.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        Direction facing = state.m_61143_(FACING); // Get the block's facing direction
        return QuarterBlockShapes.getShape(facing); // Use the utility class to get the shape
    }
}
