/*
 * Defines a horizontal block that records in CONNECTED whether matching awnings sit at its two
 * side positions. CONNECTED is computed at placement from FACING and those two neighbours, and
 * recomputed whenever a neighbour changes. Both paths go through updateConnectionState, which asks
 * canConnect about each side. The returned VoxelShape is a full cube for every facing, and
 * breaking the block yields one item of itself.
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
import net.minecraft.world.level.block.state.BlockBehaviour;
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BlueArabianWindowAwningBlock extends HorizontalDirectionalBlock {
    /**
     * Every read and write of FACING in this class resolves to this field, including the
     * comparison in canConnect.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Holds the LEFT, RIGHT, BOTH or NONE value chosen by updateConnectionState; the constructor
     * starts it at NONE.
     */
    public static final EnumProperty<LeftRightConnectionType> CONNECTED = EnumProperty.m_61587_("connected", LeftRightConnectionType.class);

    public BlueArabianWindowAwningBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_((this.f_49792_.m_61090_()).m_61124_(FACING, Direction.NORTH).m_61124_(CONNECTED, LeftRightConnectionType.NONE));
    }

    /**
     * Stream.of with a single box makes reduce return that box unchanged, so the union lambda and
     * the orElse fallback never run; SHAPE_N, SHAPE_W, SHAPE_S and SHAPE_E all hold the same 0–16
     * cube.
     */
    private static final VoxelShape SHAPE_N = Stream.of(
            m_49796_(0, 0, 0, 16, 16, 16)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).orElse(Shapes.m_83040_());

    private static final VoxelShape SHAPE_W = Stream.of(
            m_49796_(0, 0, 0, 16, 16, 16)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).orElse(Shapes.m_83040_());

    private static final VoxelShape SHAPE_S = Stream.of(
            m_49796_(0, 0, 0, 16, 16, 16)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).orElse(Shapes.m_83040_());

    private static final VoxelShape SHAPE_E = Stream.of(
            m_49796_(0, 0, 0, 16, 16, 16)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).orElse(Shapes.m_83040_());

    /**
     * Because all four constants are the same cube, every arm returns an identical shape,
     * including the default arm that catches UP and DOWN.
     */
    @Override
    public @NotNull VoxelShape m_5940_(BlockState state, @NotNull BlockGetter level, @NotNull BlockPos pos, @NotNull CollisionContext context) {
        VoxelShape shape = switch (state.m_61143_(FACING)) {
            case NORTH -> SHAPE_N;
            case SOUTH -> SHAPE_S;
            case WEST -> SHAPE_W;
            case EAST -> SHAPE_E;
            default -> SHAPE_N;
        };
        return shape;
    }

    @Override
    public void m_6240_(@NotNull Level level, @NotNull Player player, @NotNull BlockPos pos, @NotNull BlockState state,
                              @Nullable BlockEntity blockEntity, @NotNull ItemStack stack) {
        super.m_6240_(level, player, pos, state, blockEntity, stack);
    }

    /**
     * Ignores the state and the loot parameters: the drop is always one stack of this block, in an
     * immutable single-element list.
     */
    @Override
    public @NotNull List<ItemStack> m_49635_(@NotNull BlockState state, LootParams.@NotNull Builder builder) {
        return Collections.singletonList(new ItemStack(this));
    }

    /**
     * Declares exactly the two properties that the constructor and updateConnectionState set on
     * states.
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, CONNECTED);
    }

    /**
     * CONNECTED can be computed before the block is in the level because updateConnectionState
     * reads only the given state's FACING and the blocks at the two side positions, never the
     * block at pos.
     */
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockState state = this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        // Update the connection state based on neighbors
        return updateConnectionState(state, level, pos);
    }

    // Called when a neighboring block updates
    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        // The superclass handling runs first, then CONNECTED is recomputed from the current
        // neighbours; for example, removing the awning on one side turns BOTH into LEFT or RIGHT.
        super.m_6861_(state, level, pos, block, fromPos, isMoving);
        BlockState updatedState = updateConnectionState(state, level, pos);
        // Writing only when the recomputed state differs avoids a level write on every neighbour
        // notification that leaves CONNECTED unchanged.
        if (!state.equals(updatedState)) {
            level.m_7731_(pos, updatedState, 3);
        }
    }

    // Helper method to update the connected state
    private BlockState updateConnectionState(BlockState state, Level level, BlockPos pos) {
        // The side positions are pos offset by facing.m_122428_() and facing.m_122427_(), so which
        // pair of neighbours is tested depends on FACING.
        Direction facing = state.m_61143_(FACING);
        BlockPos leftPos = pos.m_121945_(facing.m_122428_());
        BlockPos rightPos = pos.m_121945_(facing.m_122427_());

        boolean leftConnects = canConnect(level, leftPos, facing, pos);
        boolean rightConnects = canConnect(level, rightPos, facing, pos);

        // Example: only the leftPos neighbour is a matching awning, so leftConnects is true and
        // rightConnects false, giving LEFT; if neither matches, the result is NONE.
        if (leftConnects && rightConnects) {
            return state.m_61124_(CONNECTED, LeftRightConnectionType.BOTH);
        } else if (leftConnects) {
            return state.m_61124_(CONNECTED, LeftRightConnectionType.LEFT);
        } else if (rightConnects) {
            return state.m_61124_(CONNECTED, LeftRightConnectionType.RIGHT);
        } else {
            return state.m_61124_(CONNECTED, LeftRightConnectionType.NONE);
        }
    }

    // Helper method to check if a neighboring block allows connection
    private boolean canConnect(Level level, BlockPos pos, Direction facing, BlockPos originPos) {
        // A neighbour qualifies only if it is another BlueArabianWindowAwningBlock with identical
        // FACING; a block of any other class, or an awning turned another way, gives false.
        BlockState state = level.m_8055_(pos);
        // Check if the neighboring block is the same and has the same facing direction
        if (state.m_60734_() instanceof BlueArabianWindowAwningBlock && !pos.equals(originPos)) {
            return state.m_61143_(FACING) == facing;
        }
        return false;
    }
}
