/*
 * A Cycle2Shapes block whose outline comes from ArchSlabShapes according to which way it faces.
 */
package net.cyvitor.believemodforge.block.custom.workstations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.ArchSlabShapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle2Shapes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class HangingTaperedCandlesBlock extends Cycle2Shapes {

    public HangingTaperedCandlesBlock(Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Only FACING selects the shape, so every state with the same facing shares one outline.
        Direction facing = state.m_61143_(FACING);
        return ArchSlabShapes.getShape(facing);
    }
}
