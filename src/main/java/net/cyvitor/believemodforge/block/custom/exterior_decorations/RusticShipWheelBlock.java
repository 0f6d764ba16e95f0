/*
 * Declares a block whose m_5940_ shape is taken from ArchSlabShapes for its FACING value, leaving
 * all other behaviour to HFB.
 */
package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.ArchSlabShapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class RusticShipWheelBlock extends HFB {


    public RusticShipWheelBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // FACING comes from HFB rather than this class; ArchSlabShapes alone decides the shape per
        // direction, so any change there reaches this block too.
        return ArchSlabShapes.getShape(pState.m_61143_(FACING));
    }
}
