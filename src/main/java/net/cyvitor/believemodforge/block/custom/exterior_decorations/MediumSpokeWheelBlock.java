/*
 * A decoration block that keeps the placement and state behavior of Cycle2Shapes and replaces only
 * the shape, using the ArchSlabShapes entry for its facing.
 */
package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.ArchSlabShapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle2Shapes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class MediumSpokeWheelBlock extends Cycle2Shapes {
    public MediumSpokeWheelBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // FACING is inherited through Cycle2Shapes and is the only input to the shape, so changing
        // ArchSlabShapes changes this block too.
        Direction facing = pState.m_61143_(FACING);
        return ArchSlabShapes.getShape(facing);
    }
}
