/*
 * Block built on Cycle2Shapes whose shape follows its FACING value, read from QuarterBlockShapes.
 */
package net.cyvitor.believemodforge.block.custom.food;

import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle2Shapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.QuarterBlockShapes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class WoodenPlatesBlock extends Cycle2Shapes {

    public WoodenPlatesBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * FACING alone picks the shape; world, position and collision context play no part in the
     * result.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        Direction direction = state.m_61143_(FACING);
        // The same QuarterBlockShapes lookup serves WoodenCupsBlock, WickerBowlBlock and others,
        // so changes there spread.
        return QuarterBlockShapes.getShape(direction);
    }
}
