package net.cyvitor.believemodforge.block.custom.furniture;

import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle1Shapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.PlacementHelper;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;

public class CornerShelfBlock extends Cycle1Shapes {
    public CornerShelfBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockPos pos = context.m_8083_();
        Direction facing = PlacementHelper.getHitVecHorizontalAxisDirection(context.m_8125_().m_122424_(), pos, context);
        // The block is waterlogged only if the fluid already at the spot is exactly
        // Fluids.f_76193_.
        boolean waterlogged = context.m_43725_().m_6425_(pos).m_76152_() == Fluids.f_76193_;

        return this.m_49966_()
                .m_61124_(FACING, facing)
                .m_61124_(WATERLOGGED, waterlogged);
    }
}
