/*
 * Shelf block that records in CONNECTED whether matching shelves sit directly above and below it.
 * The value is set on placement and recomputed on every neighbour change, both times through
 * updateConnectionState, which asks canConnect about the positions one up and one down. Two
 * shelves match only when both are FancyShelvesBlock instances with the same FACING, so a stack of
 * shelves turned different ways stays unconnected. Breaking it always yields one item of itself.
 */
package net.cyvitor.believemodforge.block.custom.furniture;

import java.util.Collections;
import java.util.List;

import net.cyvitor.believemodforge.block.UpDownConnectionType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.storage.loot.LootParams;

public class FancyShelvesBlock extends HorizontalDirectionalBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Four values: BOTH, UP, DOWN or NONE. It defaults to NONE until placement or a neighbour
     * update works out the real value.
     */
    public static final EnumProperty<UpDownConnectionType> CONNECTED = EnumProperty.m_61587_("connected", UpDownConnectionType.class);

    public FancyShelvesBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(CONNECTED, UpDownConnectionType.NONE));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, CONNECTED);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // FACING is the opposite of the context's m_8125_ direction, and it must be on the state
        // before the connection check because canConnect compares neighbours against it.
        BlockState blockStateBase = this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
        return updateConnectionState(blockStateBase, pContext.m_43725_(), pContext.m_8083_());
    }

    @Override
    public void m_6861_(BlockState state, Level pLevel, BlockPos pPos, Block pBlock, BlockPos pFromPos, boolean pIsMoving) {
        super.m_6861_(state, pLevel, pPos, pBlock, pFromPos, pIsMoving);
        // The value is recomputed from the current FACING. The state is written only on a real
        // change, so an unchanged state does not set the block again and start another round of
        // updates.
        BlockState updatedState = updateConnectionState(state, pLevel, pPos);
        if (!state.equals(updatedState)) {
            pLevel.m_7731_(pPos, updatedState, 3);
        }
    }

    private BlockState updateConnectionState(BlockState state, Level level, BlockPos pos) {
        BlockPos pPosUp = pos.m_7494_();
        BlockPos pPosDown = pos.m_7495_();
        boolean connectedAbove = canConnect(level, pPosUp, state);
        boolean connectedBelow = canConnect(level, pPosDown, state);

        // Example: a north-facing shelf with a north-facing shelf above and an east-facing one
        // below gets UP, because only the upper neighbour matches.
        if (connectedAbove && connectedBelow) {
            return state.m_61124_(CONNECTED, UpDownConnectionType.BOTH);
        } else if (connectedAbove) {
            return state.m_61124_(CONNECTED, UpDownConnectionType.UP);
        } else if (connectedBelow) {
            return state.m_61124_(CONNECTED, UpDownConnectionType.DOWN);
        } else {
            return state.m_61124_(CONNECTED, UpDownConnectionType.NONE);
        }
    }

    private boolean canConnect(Level level, BlockPos pos, BlockState originalState) {
        BlockState state = level.m_8055_(pos);
        // instanceof also accepts subclasses of FancyShelvesBlock. Any other block, air included,
        // never connects.
        if (state.m_60734_() instanceof FancyShelvesBlock) {
            Direction stateDirection = state.m_61143_(FACING);
            Direction originalDirection = originalState.m_61143_(FACING);
            return stateDirection == originalDirection;
        }
        return false;
    }


    @Override
    public List<ItemStack> m_49635_(BlockState pState, LootParams.Builder pBuilder) {
        return Collections.singletonList(new ItemStack(this));
    }

}
