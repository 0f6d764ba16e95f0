/*
 * A horizontally facing block that can hold fluid. Its state carries FACING and WATERLOGGED,
 * defaulting to NORTH and false. On placement, FACING comes from m_122424_ of the context's
 * m_8125_ direction, and WATERLOGGED is true when the fluid already at the target position is
 * Fluids.f_76193_. While WATERLOGGED is true, the block reports a state of that fluid and calls
 * level.m_186469_ at its position on each neighbour update.
 */
package net.cyvitor.believemodforge.block.util;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public class HFBWaterlogged extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    protected HFBWaterlogged(BlockBehaviour.Properties properties) {
        super(properties);
        // Both properties added in m_7926_ are set here, so a fresh state faces NORTH and is not
        // waterlogged.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(WATERLOGGED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be registered here, or the m_61124_ calls with FACING and
        // WATERLOGGED on this block's states would fail.
        builder.m_61104_(FACING, WATERLOGGED);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Reads the fluid already at the placement position, so placing into Fluids.f_76193_ gives
        // a state with WATERLOGGED true.
        FluidState fluidState = context.m_43725_().m_6425_(context.m_8083_());
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_()).m_61124_(WATERLOGGED,
                fluidState.m_76152_() == Fluids.f_76193_);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // Non-waterlogged states defer to the superclass; waterlogged ones return m_76068_(false)
        // of the same fluid that placement checks.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        if (state.m_61143_(WATERLOGGED)) {
            // Runs before delegating to super on every neighbour change while waterlogged, with
            // the delay taken from the fluid's m_6718_ for this level.
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }
}
