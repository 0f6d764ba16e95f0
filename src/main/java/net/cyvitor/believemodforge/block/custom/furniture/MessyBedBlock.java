/*
 * Bed block on HFB whose outline is chosen from BedShapes by the state's FACING, the same lookup
 * the other bed blocks use. All other behaviour comes from HFB.
 */
package net.cyvitor.believemodforge.block.custom.furniture;

import net.cyvitor.believemodforge.block.custom.parent_blocks.BedShapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class MessyBedBlock extends HFB {
    public MessyBedBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // The direction is the only input to the lookup, so all states with the same facing share
        // one outline.
        Direction direction = pState.m_61143_(FACING);
        return BedShapes.getShape(direction);
    }


}
