/*
 * A horizontal-facing frieze block that records whether it joins matching frieze blocks directly
 * above and below it. Placement sets FACING from the reversed context direction and then works out
 * CONNECTED from the two vertical neighbours. Later neighbour changes recompute CONNECTED when
 * level.f_46443_ is false and write it back only if it changed. Two blocks join only when both are
 * ParentFriezeBlock instances, subclasses included, with the same FACING. The block drops one of
 * itself and passes on every use.
 */
package net.cyvitor.believemodforge.block.custom.parent_blocks;

import java.util.Collections;
import java.util.List;

import net.cyvitor.believemodforge.block.UpDownConnectionType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;

public class ParentFriezeBlock extends HorizontalDirectionalBlock {

    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * updateConnectionState sets this to NONE, UP, DOWN or BOTH, and the default state starts at
     * NONE.
     */
    public static final EnumProperty<UpDownConnectionType> CONNECTED = EnumProperty.m_61587_("connected", UpDownConnectionType.class);

    public ParentFriezeBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(CONNECTED, UpDownConnectionType.NONE));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING, CONNECTED);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // Invert the player's horizontal facing to get the block's initial facing
        Direction playerFacing = ctx.m_8125_().m_122424_();

        BlockState state = this.m_49966_().m_61124_(FACING, playerFacing);

        // Connections are worked out at placement from the neighbours already present, so a block
        // placed next to a matching frieze starts linked to it.
        return updateConnectionState(state, ctx.m_43725_(), ctx.m_8083_());
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        // The state is written only when the recomputed value differs from the current one, which
        // avoids a block update when nothing changed.
        if (!level.f_46443_) {
            BlockState newState = updateConnectionState(state, level, pos);
            if (!state.equals(newState)) {
                level.m_7731_(pos, newState, 3);
            }
        }
        // The parent's neighbour handling still runs after any state write.
        super.m_6861_(state, level, pos, block, fromPos, isMoving);
    }

    /**
     * Only the blocks directly above and below are checked, never the sideways ones, and FACING
     * stays as given. For example, a matching frieze above and a frieze with a different facing
     * below give UP.
     */
    private BlockState updateConnectionState(BlockState state, Level level, BlockPos pos) {
        // Neighbors directly above and below
        BlockPos logicalUpPos = pos.m_7494_();
        BlockPos logicalDownPos = pos.m_7495_();

        boolean connectedUp = canConnect(level, logicalUpPos, state);
        boolean connectedDown = canConnect(level, logicalDownPos, state);

        // Determine the connection state
        UpDownConnectionType connectionState;
        // Both sides matching gives BOTH; otherwise the result is whichever single side matched,
        // or NONE.
        if (connectedUp && connectedDown) {
            connectionState = UpDownConnectionType.BOTH;
        } else if (connectedUp) {
            connectionState = UpDownConnectionType.UP;
        } else if (connectedDown) {
            connectionState = UpDownConnectionType.DOWN;
        } else {
            connectionState = UpDownConnectionType.NONE;
        }

        // Update the CONNECTED property
        return state.m_61124_(CONNECTED, connectionState);
    }

    private boolean canConnect(Level level, BlockPos neighborPos, BlockState originalState) {
        BlockState neighborState = level.m_8055_(neighborPos);

        // Check if the neighbor is a frieze block and has the same direction
        if (neighborState.m_60734_() instanceof ParentFriezeBlock) {
            Direction neighborFacing = neighborState.m_61143_(FACING);
            Direction originalFacing = originalState.m_61143_(FACING);

            // Only connect if the neighbor's direction matches the original block's direction
            return neighborFacing == originalFacing;
        }

        return false;
    }
    @Override
    public float m_7749_(BlockState state, BlockGetter level, BlockPos pos) {
        return 1F;
    }
    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // Always one item of this block, whatever CONNECTED or FACING hold.
        return Collections.singletonList(new ItemStack(this));
    }
    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // Returns PASS for every use, so the interaction falls through to other handlers.
        return InteractionResult.PASS;
    }
}
