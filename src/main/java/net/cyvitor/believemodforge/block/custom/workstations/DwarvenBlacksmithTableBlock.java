/*
 * Keeps the Cycle1Shapes behaviour but replaces the outline with the two-wide shape that
 * TwoWideShapes gives for the block's current facing.
 */
package net.cyvitor.believemodforge.block.custom.workstations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle1Shapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.TwoWideShapes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class DwarvenBlacksmithTableBlock extends Cycle1Shapes {

    public DwarvenBlacksmithTableBlock(Properties properties) {
        super(properties);
    }


    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Only FACING is read, so any two states with the same facing get the same shape.
        Direction facing = state.m_61143_(FACING);
        return TwoWideShapes.getShape(facing);
    }
}
