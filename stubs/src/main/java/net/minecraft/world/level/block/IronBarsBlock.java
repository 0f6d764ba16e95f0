// Stand-in for Minecraft's IronBarsBlock: a pane that connects to bars and to sturdy faces beside it.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.Fluids;

/**
 * attachsTo joins only to sturdy faces and other bars. Unlike the game, it leaves out both the
 * blocks that are exceptions for connection and the walls tag.
 */
public class IronBarsBlock extends CrossCollisionBlock {
    public IronBarsBlock(BlockBehaviour.Properties properties) {
        super(1.0F, 1.0F, 16.0F, 16.0F, 16.0F, properties);
        m_49959_(f_49792_.m_61090_().m_61124_(f_52309_, false).m_61124_(f_52310_, false).m_61124_(f_52311_, false)
                .m_61124_(f_52312_, false).m_61124_(f_52313_, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_52309_, f_52310_, f_52312_, f_52311_, f_52313_);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        BlockState state = m_49966_().m_61124_(f_52313_, level.m_6425_(pos).m_76152_() == Fluids.f_76193_);
        for (var entry : PROPERTY_BY_DIRECTION.entrySet()) {
            BlockPos side = pos.m_121945_(entry.getKey());
            BlockState neighbour = level.m_8055_(side);
            state = state.m_61124_(entry.getValue(), attachsTo(neighbour, neighbour.m_60783_(level, side, entry.getKey().m_122424_())));
        }
        return state;
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        if (state.m_61143_(f_52313_)) level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        if (!direction.m_122434_().m_122479_()) return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
        return state.m_61124_(PROPERTY_BY_DIRECTION.get(direction),
                attachsTo(neighborState, neighborState.m_60783_(level, neighborPos, direction.m_122424_())));
    }

    public final boolean attachsTo(BlockState state, boolean sturdyFace) {
        return sturdyFace || state.m_60734_() instanceof IronBarsBlock;
    }
}
