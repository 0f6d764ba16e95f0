/*
 * Folding chair built on Cycle2Shapes that replaces the parent's outline with one taken from
 * CenterBlockShapes for the state's FACING.
 */
package net.cyvitor.believemodforge.block.custom.furniture;

import net.cyvitor.believemodforge.block.custom.parent_blocks.CenterBlockShapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle2Shapes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class FoldingChairBlock extends Cycle2Shapes {
    public FoldingChairBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // Only FACING feeds the lookup, so no other property the parent defines changes the
        // outline.
        Direction direction = pState.m_61143_(FACING);
        return CenterBlockShapes.getShape(direction);
    }
}
