/*
 * Declares a block whose m_5940_ shape is taken from TwoWideShapes by its FACING value, with
 * everything else inherited from HFB.
 */
package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;
import net.cyvitor.believemodforge.block.custom.parent_blocks.TwoWideShapes;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class StoneCoffinBlock extends HFB {


    public StoneCoffinBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // FACING comes from HFB; TwoWideShapes alone maps each direction to a shape, so this block
        // follows any change made there.
        return TwoWideShapes.getShape(pState.m_61143_(FACING));
    }
}
