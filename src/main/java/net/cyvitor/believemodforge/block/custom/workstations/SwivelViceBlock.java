/*
 * Gives a workstation block a shape that depends only on the direction it faces. The shape query
 * reads FACING from the block state and asks CenterBlockShapes for the matching shape, while every
 * other behaviour comes from Cycle2Shapes.
 */
package net.cyvitor.believemodforge.block.custom.workstations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.CenterBlockShapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle2Shapes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SwivelViceBlock extends Cycle2Shapes {

    public SwivelViceBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }


    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
        // Position, level and context are ignored, so two vices with the same facing always report
        // the same shape.
        Direction direction = state.m_61143_(FACING);
        return CenterBlockShapes.getShape(direction);
    }

}
