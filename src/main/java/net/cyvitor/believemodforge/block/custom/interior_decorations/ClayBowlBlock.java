/*
 * Gives the bowl a QuarterBlockShapes outline that turns with its facing.
 */
package net.cyvitor.believemodforge.block.custom.interior_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle2Shapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.QuarterBlockShapes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Bowl with the low outline of the plates. Everything else comes from Cycle2Shapes.
 */
public class ClayBowlBlock extends Cycle2Shapes {

    /**
     * No setup of its own; the properties go straight to the parent.
     */
    public ClayBowlBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Shape depends on state only: the world, position and context arguments are left unused.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // FACING is the sole key passed to QuarterBlockShapes, so every other state value leaves
        // the shape the same.
        Direction facing = state.m_61143_(FACING);
        return QuarterBlockShapes.getShape(facing);
    }
}
