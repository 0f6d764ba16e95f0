/*
 * Defines a full-cube window block that records whether the blocks directly above and below it
 * match. A neighbour counts only if it is also a ParentWindowCubeBlock with the same FACING. The
 * result is stored in CONNECTED when the block is placed and again whenever a neighbour changes in
 * a full level. The block ignores use, always drops a single item of itself and reports shade
 * brightness 1.0F.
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
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;

public class ParentWindowCubeBlock extends HorizontalDirectionalBlock {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final EnumProperty<UpDownConnectionType> CONNECTED = EnumProperty.m_61587_("connected", UpDownConnectionType.class);

    public ParentWindowCubeBlock(Properties pProperties) {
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
        // FACING is the opposite of the player's horizontal look direction. It is set before the
        // connection check because matching compares it.
        BlockState state = this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());

        return updateConnectionState(state, pContext.m_43725_(), pContext.m_8083_());
    }

    @Override
    public BlockState m_7417_(BlockState pState, Direction pDirection, BlockState pNeighborState, LevelAccessor pLevel, BlockPos pPos, BlockPos pNeighborPos) {
        // Recomputed on every neighbour change in a full level, although only the blocks above and
        // below affect the result.
        if (pLevel instanceof Level level) {
            return updateConnectionState(pState, level, pPos);
        }
        // Outside a full level, the stored connection is kept as it was.
        return pState;
    }

    /**
     * A match only above yields DOWN, only below yields UP, both yield BOTH and neither yields
     * NONE. Example: in a stack of three same-facing windows, the bottom one gets DOWN, the middle
     * one BOTH and the top one UP.
     */
    private BlockState updateConnectionState(BlockState state, Level level, BlockPos pos) {
        boolean up = canConnect(level, pos.m_7494_(), state);
        boolean down = canConnect(level, pos.m_7495_(), state);

        UpDownConnectionType newType;
        if (up && down) {
            newType = UpDownConnectionType.BOTH;
        } else if (up) {
            newType = UpDownConnectionType.DOWN;
        } else if (down) {
            newType = UpDownConnectionType.UP;
        } else {
            newType = UpDownConnectionType.NONE;
        }

        return state.m_61124_(CONNECTED, newType);
    }

    private boolean canConnect(Level level, BlockPos adjacentPos, BlockState state) {
        BlockState adjacentState = level.m_8055_(adjacentPos);
        // The instanceof test runs first so FACING is read only from states of this class, which
        // register it; reading it from another block's state would throw. A window facing another
        // way, or a window slab, does not connect.
        return adjacentState.m_60734_() instanceof ParentWindowCubeBlock &&
                adjacentState.m_61143_(FACING) == state.m_61143_(FACING);
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // Always PASS, so interacting never changes the state and the held item's own use can
        // proceed.
        return InteractionResult.PASS;
    }

    @Override
    public List<ItemStack> m_49635_(BlockState pState, LootParams.Builder pParams) {
        // One item of this block, whatever FACING or CONNECTED hold.
        return Collections.singletonList(new ItemStack(this));
    }

    @Override
    public float m_7749_(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        // A constant 1.0F for every facing and connection.
        return 1.0F;
    }
}
