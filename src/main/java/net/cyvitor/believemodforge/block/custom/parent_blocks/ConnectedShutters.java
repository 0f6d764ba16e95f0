/*
 * Defines a shutter block that faces a horizontal direction, can hold water and stores a five-step
 * CYCLE and an up/down CONNECTED value. Main-hand use advances the cycle and copies the new value
 * along the unbroken vertical run of same-facing shutters through the clicked block. CONNECTED is
 * set at placement and refreshed on each neighbour change. It depends on whether the cells
 * directly above and below hold shutters facing the same way. The shape depends only on the facing
 * and comes from ArchSlabShapes.
 */
package net.cyvitor.believemodforge.block.custom.parent_blocks;

import java.util.Collections;
import java.util.List;

import net.cyvitor.believemodforge.block.UpDownConnectionType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class ConnectedShutters extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Five steps, 0 to 4; using the block wraps 4 back to 0.
     */
    public static final IntegerProperty CYCLE = IntegerProperty.m_61631_("cycle", 0, 4);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    /**
     * Records which vertical neighbours hold same-facing shutters: NONE, UP, DOWN or BOTH.
     */
    public static final EnumProperty<UpDownConnectionType> CONNECTED = EnumProperty.m_61587_("connected", UpDownConnectionType.class);

    public ConnectedShutters(BlockBehaviour.Properties pProperties) {
        super(pProperties);

        this.m_49959_(this.m_49966_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(CYCLE, 0)
                .m_61124_(WATERLOGGED, false)
                .m_61124_(CONNECTED, UpDownConnectionType.NONE));
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // The game mode is read only on the server side, where the player is a ServerPlayer.
        if (!pLevel.f_46443_ && pPlayer instanceof ServerPlayer serverPlayer &&
                serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE) {
            // disables the cycle change if the player is on adventure gameMode.
            return InteractionResult.FAIL;
        }

        if (pHand == InteractionHand.MAIN_HAND) {
            int currentCycle = pState.m_61143_(CYCLE);
            // Only main-hand use changes the cycle, and the off hand gets PASS; e.g. (4 + 1) % 5 =
            // 0 wraps the last step to the first.
            int newCycle = (currentCycle + 1) % 5;

            // Call the generic function to handle the cycle change
            Direction facing = pState.m_61143_(FACING);
            cycleConnectedShutters(pLevel, pPos, facing, newCycle);

            // Gives SUCCESS on the client and CONSUME on the server.
            return InteractionResult.m_19078_(pLevel.f_46443_);
        }
        return InteractionResult.PASS;
    }

    @SuppressWarnings("deprecation")
    private void cycleConnectedShutters(Level pLevel, BlockPos pStartPos, Direction pFacing, int newCycle) {
        // Directions to iterate through (up and down vertically)
        Direction[] directions = new Direction[]{Direction.UP, Direction.DOWN};

        // The run is walked upward and then downward. Each walk stops at the first cell that is
        // not a ConnectedShutters (subclasses count) or faces another way, so shutters past a gap
        // keep their cycle.
        for (Direction direction : directions) {
            // Move in the direction and check neighbors
            BlockPos.MutableBlockPos currentPos = pStartPos.m_122032_();
            while (true) {
                currentPos.m_122173_(direction);
                BlockState neighborState = pLevel.m_8055_(currentPos);

                if (neighborState.m_60734_() instanceof ConnectedShutters &&
                        neighborState.m_61143_(FACING) == pFacing) {
                    // If the neighboring block is a part of the same shutter chain, update its cycle
                    pLevel.m_7731_(currentPos, neighborState.m_61124_(CYCLE, newCycle), 3);
                } else {
                    break; // Stop if the chain is broken or it is not the same shutter type
                }
            }
        }

        // Update the block where the player clicked
        BlockState startState = pLevel.m_8055_(pStartPos);
        // The clicked block is re-read here rather than taken from use, so only CYCLE changes and
        // the rest of its current state is kept.
        pLevel.m_7731_(pStartPos, startState.m_61124_(CYCLE, newCycle), 3);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(CYCLE, FACING, WATERLOGGED, CONNECTED);
    }

    @Override
    public List<ItemStack> m_49635_(BlockState pState, LootParams.Builder pBuilder) {
        // Always yields exactly one item of this block, whatever the state or the loot parameters.
        return Collections.singletonList(new ItemStack(this));
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        boolean isWater = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;
        // Faces back toward the player, opposite the player's horizontal facing.
        Direction facing = context.m_8125_().m_122424_();
        BlockState state = this.m_49966_()
                .m_61124_(FACING, facing)
                .m_61124_(WATERLOGGED, isWater);

        // CYCLE keeps its default 0 at placement; only CONNECTED is derived from the cells above
        // and below.
        return updateConnectionState(state, context.m_43725_(), context.m_8083_());
    }

    @SuppressWarnings("deprecation")
    @Override
    public void m_6861_(BlockState pState, Level pLevel, BlockPos pPos, Block pBlock, BlockPos pFromPos, boolean pIsMoving) {
        // Calculate the new state
        BlockState newState = updateConnectionState(pState, pLevel, pPos);

        // Update the block state if it has changed
        if (!pState.equals(newState)) {
            // Writes only when the recomputed state differs; e.g. removing the shutter above a
            // BOTH block turns it into DOWN.
            pLevel.m_7731_(pPos, newState, 3);
        }

        super.m_6861_(pState, pLevel, pPos, pBlock, pFromPos, pIsMoving);
    }

    private BlockState updateConnectionState(BlockState pState, Level pLevel, BlockPos pPos) {
        boolean canConnectUp = canConnect(pLevel, pPos.m_7494_(), pState);
        boolean canConnectDown = canConnect(pLevel, pPos.m_7495_(), pState);

        UpDownConnectionType connectionState;

        if (canConnectUp && canConnectDown) {
            connectionState = UpDownConnectionType.BOTH;
        } else if (canConnectUp) {
            connectionState = UpDownConnectionType.UP;
        } else if (canConnectDown) {
            connectionState = UpDownConnectionType.DOWN;
        } else {
            connectionState = UpDownConnectionType.NONE;
        }

        return pState.m_61124_(CONNECTED, connectionState);
    }

    private boolean canConnect(Level pLevel, BlockPos pNeighborPos, BlockState pOriginalState) {
        BlockState neighborState = pLevel.m_8055_(pNeighborPos);
        // Only the block type and facing matter, so shutters with different cycles, water or
        // connection values still link.
        return neighborState.m_60734_() instanceof ConnectedShutters && neighborState.m_61143_(FACING) == pOriginalState.m_61143_(FACING);
    }

    @Override
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // The mirror is turned into the rotation it implies for the current facing, and that
        // rotation is applied to the state.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        // Only FACING changes under rotation; cycle, water and connection are kept.
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    @Override
    public FluidState m_5888_(BlockState pState) {
        return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
    }

    @Override
    public BlockState m_7417_(BlockState pState, Direction pDirection, BlockState pNeighborState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pNeighborPos) {
        // While waterlogged, any neighbour change schedules a water tick here so the held water
        // can flow on.
        if (pState.m_61143_(WATERLOGGED)) {
            pLevel.m_186469_(pCurrentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(pLevel));
        }

        return super.m_7417_(pState, pDirection, pNeighborState, pLevel, pCurrentPos, pNeighborPos);
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        Direction facing = pState.m_61143_(FACING);
        // The shape depends only on the facing; cycle and connection do not affect it.
        return ArchSlabShapes.getShape(facing);
    }
}
