/*
 * Implements a directional table whose CONNECTED state says on which sides another table of the
 * same kind and facing sits. The block sets FACING from the placement context and then fills in
 * CONNECTED from the level at the placed position. Later neighbour updates refresh only CONNECTED.
 * Both paths share updateConnectionState, which probes two side positions with canConnect. Only
 * DiningTableRedBlock neighbours with equal FACING count, so colours never join each other.
 * Breaking it yields one stack of itself whatever the state.
 */
package net.cyvitor.believemodforge.block.custom.furniture;

import java.util.Collections;
import java.util.List;

import net.cyvitor.believemodforge.block.LeftRightConnectionType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.storage.loot.LootParams;

import org.jetbrains.annotations.Nullable;

public class DiningTableRedBlock extends HorizontalDirectionalBlock  {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Stored as one of the LeftRightConnectionType values picked in updateConnectionState.
     */
    public static final EnumProperty<LeftRightConnectionType> CONNECTED = EnumProperty.m_61587_("connected", LeftRightConnectionType.class);

    public DiningTableRedBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // NORTH and NONE apply only until placement overwrites them.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(CONNECTED, LeftRightConnectionType.NONE));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, CONNECTED);
    }

    @Override
    public List<ItemStack> m_49635_(BlockState pState, LootParams.Builder pParams) {
        // The state and loot parameters are ignored; the list always has one stack of this block,
        // and CONNECTED is not kept on the item.
        return Collections.singletonList(new ItemStack(this));
    }

    @Override
    public float m_7749_(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        return 1.0F;
    }

    @Override
    public void m_6240_(Level pLevel, Player pPlayer, BlockPos pPos, BlockState pState, @Nullable BlockEntity pBlockEntity, ItemStack pTool) {
        super.m_6240_(pLevel, pPlayer, pPos, pState, pBlockEntity, pTool);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        BlockState state = this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
        // Looking up neighbours in the context's level lets a table placed beside a matching one
        // start out connected.
        return updateConnectionState(state, pContext.m_43725_(), pContext.m_8083_());
    }

    @Override
    public BlockState m_7417_(BlockState pState, Direction pDirection, BlockState pNeighborState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pNeighborPos) {
        // Adjacent tables each get this call when the other changes, so both ends of a pair can
        // update to reflect a new or removed neighbour.
        return updateConnectionState(pState, pLevel, pCurrentPos);
    }

    private BlockState updateConnectionState(BlockState state, BlockGetter level, BlockPos pos) {
        // Every decision here comes from FACING; the state's old CONNECTED value is never read.
        Direction facing = state.m_61143_(FACING);
        BlockPos leftPos = pos.m_121945_(facing.m_122428_());
        BlockPos rightPos = pos.m_121945_(facing.m_122427_());

        boolean hasLeft = canConnect(level, leftPos, facing);
        boolean hasRight = canConnect(level, rightPos, facing);

        // The order matters: testing hasLeft alone first would turn a two-sided table into LEFT.
        if (hasLeft && hasRight) {
            return state.m_61124_(CONNECTED, LeftRightConnectionType.BOTH);
        } else if (hasLeft) {
            return state.m_61124_(CONNECTED, LeftRightConnectionType.LEFT);
        } else if (hasRight) {
            return state.m_61124_(CONNECTED, LeftRightConnectionType.RIGHT);
        } else {
            return state.m_61124_(CONNECTED, LeftRightConnectionType.NONE);
        }
    }

    private boolean canConnect(BlockGetter level, BlockPos pos, Direction facing) {
        BlockState neighborState = level.m_8055_(pos);
        // The instanceof test is class-specific, so a table of another colour next to this one
        // gives false even with equal FACING.
        return neighborState.m_60734_() instanceof DiningTableRedBlock &&
                neighborState.m_61138_(FACING) &&
                neighborState.m_61143_(FACING) == facing;
    }
}
