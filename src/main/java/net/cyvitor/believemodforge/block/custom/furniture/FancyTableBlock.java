/*
 * Table block built on HFB whose outline follows its FACING: the shape is looked up from
 * TwoWideShapes by direction, so states with the same facing share one shape. Placement, the
 * facing property and all other behaviour come from HFB.
 */
package net.cyvitor.believemodforge.block.custom.furniture;

import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;
import net.cyvitor.believemodforge.block.custom.parent_blocks.TwoWideShapes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class FancyTableBlock extends HFB {
    public FancyTableBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }



    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        Direction direction = pState.m_61143_(FACING);
        return TwoWideShapes.getShape(direction);
    }
}
