/*
 * Uses a Cycle2Shapes-based block, and replaces its outline with the TwoWideShapes shape for its
 * FACING; all other behaviour stays with Cycle2Shapes.
 */
package net.cyvitor.believemodforge.block.custom.workstations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle2Shapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.TwoWideShapes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlacksmithTableBlock extends Cycle2Shapes {
    public BlacksmithTableBlock(Properties properties) {
        super(properties);
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // FACING comes from Cycle2Shapes; only the facing picks the shape, so any other state
        // property in the parent leaves the outline unchanged.
        Direction facing = state.m_61143_(FACING);
            return TwoWideShapes.getShape(facing);

    }
}
