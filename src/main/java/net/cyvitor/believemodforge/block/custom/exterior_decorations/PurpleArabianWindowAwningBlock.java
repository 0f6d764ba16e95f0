/*
 * Window awning that faces one of four ways and records whether matching awnings sit beside it on
 * its left, its right, both sides or neither. The CONNECTED value is worked out from the two side
 * neighbours when the block is placed and again whenever a neighbour changes, and it is stored
 * only if it differs. A neighbour counts only if it is an awning of this class with the same
 * facing. The outline is a full box for every facing, and breaking the block drops one copy of
 * itself.
 */
package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import net.cyvitor.believemodforge.block.LeftRightConnectionType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class PurpleArabianWindowAwningBlock extends HorizontalDirectionalBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Its values, taken from LeftRightConnectionType, record which sides join a neighbour, and the
     * block keeps it alongside FACING.
     */
    public static final EnumProperty<LeftRightConnectionType> CONNECTED = EnumProperty.m_61587_(
                                                                                "connected", LeftRightConnectionType.class
    );

    /**
     * A newly built default state faces north and has no connections until placement recalculates
     * it.
     */
    public PurpleArabianWindowAwningBlock(Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(CONNECTED, LeftRightConnectionType.NONE));
    }

    /**
     * All four direction shapes are the same full 0 to 16 box, so the facing switch below never
     * changes the outline; each single-box stream reduces to that box without joining.
     */
    private static final VoxelShape SHAPE_N = Stream.of(
            Block.m_49796_(0, 0, 0, 16, 16, 16)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).orElse(Shapes.m_83040_());

    private static final VoxelShape SHAPE_W = Stream.of(
            Block.m_49796_(0, 0, 0, 16, 16, 16)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).orElse(Shapes.m_83040_());

    private static final VoxelShape SHAPE_S = Stream.of(
            Block.m_49796_(0, 0, 0, 16, 16, 16)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).orElse(Shapes.m_83040_());

    private static final VoxelShape SHAPE_E = Stream.of(
            Block.m_49796_(0, 0, 0, 16, 16, 16)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).orElse(Shapes.m_83040_());

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        Direction direction = state.m_61143_(FACING);
        return switch (direction) {
            case NORTH -> SHAPE_N;
            case SOUTH -> SHAPE_S;
            case WEST -> SHAPE_W;
            case EAST -> SHAPE_E;
            default -> SHAPE_N;
        };
    }

    @Override
    public void m_6240_(Level world, Player player, BlockPos pos, BlockState state, @Nullable BlockEntity blockEntity, ItemStack stack) {
        super.m_6240_(world, player, pos, state, blockEntity, stack);
    }

    /**
     * Returns exactly one item of this block, ignoring the loot parameters.
     */
    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        return Collections.singletonList(new ItemStack(this));
    }

    /**
     * Both FACING and CONNECTED must be registered here, because placement and updates set them on
     * states.
     */
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, CONNECTED);
    }

    /**
     * Facing is fixed first because the connection check reads FACING from this state to find and
     * match the side neighbours.
     */
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockState state = this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
        Level world = context.m_43725_();
        BlockPos pos = context.m_8083_();

        return updateConnectionState(state, world, pos);
    }

    /**
     * After the parent handling, connections are recomputed from the current neighbours. The state
     * is written with flag 3 only when it changed; skipping unchanged states keeps neighbouring
     * awnings from rewriting and re-notifying each other without end.
     */
    @Override
    public void m_6861_(BlockState state, Level world, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        super.m_6861_(state, world, pos, block, fromPos, isMoving);

        BlockState newState = updateConnectionState(state, world, pos);
        if (!state.equals(newState)) {
            world.m_7731_(pos, newState, 3);
        }
    }

    // Connects to same-facing awnings on the left and right side.
    private BlockState updateConnectionState(BlockState state, Level world, BlockPos pos) {
        Direction direction = state.m_61143_(FACING);

        // Left and right are taken relative to this block's own facing, so the sides shift as the
        // awning is turned.
        BlockPos leftPos = pos.m_121945_(direction.m_122428_());
        BlockPos rightPos = pos.m_121945_(direction.m_122427_());

        boolean isConnectedLeft = canConnect(world, leftPos, direction, pos);
        boolean isConnectedRight = canConnect(world, rightPos, direction, pos);

        // Example: same-facing awnings on both sides give BOTH; if only the left one matches it
        // gives LEFT; a neighbour facing another way counts as absent, so NONE is returned when
        // neither side matches.
        if (isConnectedLeft && isConnectedRight) {
            return state.m_61124_(CONNECTED, LeftRightConnectionType.BOTH);
        } else if (isConnectedLeft) {
            return state.m_61124_(CONNECTED, LeftRightConnectionType.LEFT);
        } else if (isConnectedRight) {
            return state.m_61124_(CONNECTED, LeftRightConnectionType.RIGHT);
        } else {
            return state.m_61124_(CONNECTED, LeftRightConnectionType.NONE);
        }
    }

    /**
     * Neighbours that are not this awning class, including air, never connect; a matching class
     * also needs the same facing and a position different from the origin.
     */
    private boolean canConnect(Level world, BlockPos pos, Direction direction, BlockPos originPos) {
        BlockState neighborState = world.m_8055_(pos);
        if (neighborState.m_60734_() instanceof PurpleArabianWindowAwningBlock) {
            return !pos.equals(originPos) && neighborState.m_61143_(FACING) == direction;
        }
        return false;
    }

}
