/*
 * Takes its state and behaviour from Cycle1SeatShapes and replaces only the shape, looking it up
 * by facing in CenterBlockShapes.
 */
package net.cyvitor.believemodforge.block.custom.furniture;

import net.cyvitor.believemodforge.block.custom.parent_blocks.CenterBlockShapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle1SeatShapes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BarstoolBlock extends Cycle1SeatShapes {
    public BarstoolBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * FACING is inherited from the parent. The shape is the same as CenterBlockShapes gives for
     * that direction, so changing that table changes every block that uses it.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Get the direction the barstool faces
        Direction facing = state.m_61143_(FACING);

        // Return the corresponding shape based on the direction
        return CenterBlockShapes.getShape(facing);
    }
}
