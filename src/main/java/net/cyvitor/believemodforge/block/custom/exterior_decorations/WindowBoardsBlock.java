/*
 * A Cycle2Shapes subclass that overrides only its shape: each call returns the HalfArchSlabShapes
 * box for the FACING value read from the state.
 */
package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle2Shapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.HalfArchSlabShapes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class WindowBoardsBlock extends Cycle2Shapes {

    public WindowBoardsBlock(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        Direction facing = pState.m_61143_(FACING);

        // Unlike the lookups in the other blocks here, which take only FACING, this one also
        // receives the block instance itself.
        return HalfArchSlabShapes.getShape(facing, this);
    }

}
