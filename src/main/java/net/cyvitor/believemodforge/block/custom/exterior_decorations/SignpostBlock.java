/*
 * Declares a block built on Cycle2Shapes that swaps in CenterBlockShapes for its m_5940_ shape,
 * keyed on FACING.
 */
package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.CenterBlockShapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle2Shapes;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SignpostBlock extends Cycle2Shapes {


    public SignpostBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // Only the shape lookup is replaced; FACING and every other property come from
        // Cycle2Shapes, and the result depends solely on FACING.
        return CenterBlockShapes.getShape(pState.m_61143_(FACING));
    }
}
