/*
 * Gives a block whose VoxelShape is picked by its FACING value from QuarterBlockShapes; the state
 * properties and all other behaviour come from the Cycle1Shapes parent.
 */
package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle1Shapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.QuarterBlockShapes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BearTrapBlock extends Cycle1Shapes {

    public BearTrapBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Replaces the inherited shape: the result is whatever QuarterBlockShapes.getShape maps the
     * inherited FACING to.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        Direction facing = state.m_61143_(FACING);
        return QuarterBlockShapes.getShape(facing);
    }

}
