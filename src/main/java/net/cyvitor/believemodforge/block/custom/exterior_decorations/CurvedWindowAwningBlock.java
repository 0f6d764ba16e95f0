/*
 * An awning block that records in its CONNECTED property whether same-facing awnings stand to its
 * left and right. The connection is computed when the block is placed and recomputed on every
 * neighbour update, both times through updateConnectionState, which asks canConnect about the two
 * side positions. Facing comes from the placing player, and the outline is a 15-pixel-tall slab.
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

import org.jetbrains.annotations.Nullable;

public class CurvedWindowAwningBlock extends HorizontalDirectionalBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * LEFT and RIGHT are judged relative to the block's own facing, not to the world axes.
     */
    public static final EnumProperty<LeftRightConnectionType> CONNECTED = EnumProperty.m_61587_("connected", LeftRightConnectionType.class);

    public CurvedWindowAwningBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default is north-facing and unconnected; placement then overwrites FACING and
        // recomputes CONNECTED.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(CONNECTED, LeftRightConnectionType.NONE));
    }

    /**
     * Block.box works in sixteenths, so this is the full footprint up to 15/16 of a block high;
     * reducing a one-element stream returns that box unchanged, and the empty fallback would be
     * used only for an empty stream.
     */
    private static final VoxelShape SHAPE_N = Stream.of(Block.m_49796_(0, 0, 0, 16, 15, 16)).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).orElse(Shapes.m_83040_());
    private static final VoxelShape SHAPE_W = Stream.of(Block.m_49796_(0, 0, 0, 16, 15, 16)).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).orElse(Shapes.m_83040_());
    private static final VoxelShape SHAPE_S = Stream.of(Block.m_49796_(0, 0, 0, 16, 15, 16)).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).orElse(Shapes.m_83040_());
    private static final VoxelShape SHAPE_E = Stream.of(Block.m_49796_(0, 0, 0, 16, 15, 16)).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).orElse(Shapes.m_83040_());

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // All four directions use the same box, and any value outside the four horizontals falls
        // back to the north shape.
        return switch (state.m_61143_(FACING)) {
            case NORTH -> SHAPE_N;
            case SOUTH -> SHAPE_S;
            case WEST -> SHAPE_W;
            case EAST -> SHAPE_E;
            default -> SHAPE_N;
        };
    }

    @Override
    public void m_6240_(Level level, Player player, BlockPos pos, BlockState state, @Nullable BlockEntity blockEntity, ItemStack stack) {
        super.m_6240_(level, player, pos, state, blockEntity, stack);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, CONNECTED);
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        return Collections.singletonList(new ItemStack(this));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // The front faces the player; for example, a player looking east places it facing west,
        // whose left side is south and right side north.
        BlockState state = this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        // Connections are checked against the neighbours already in the world, before this block
        // has been set.
        return updateConnectionState(state, level, pos);
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean moving) {
        super.m_6861_(state, level, pos, block, fromPos, moving);
        BlockState updatedState = updateConnectionState(state, level, pos);
        // Writing only when CONNECTED changed stops a loop: setting the block with flag 3 notifies
        // the neighbours, whose own recomputation would otherwise keep notifying this one again.
        if (!state.equals(updatedState)) {
            level.m_7731_(pos, updatedState, 3);
        }
    }

    private BlockState updateConnectionState(BlockState state, Level level, BlockPos pos) {
        Direction facing = state.m_61143_(FACING);
        // For a north-facing awning, left is the west neighbour and right the east one.
        BlockPos leftPos = pos.m_121945_(facing.m_122428_());
        BlockPos rightPos = pos.m_121945_(facing.m_122427_());

        boolean leftConnects = canConnect(level, leftPos, facing, pos);
        boolean rightConnects = canConnect(level, rightPos, facing, pos);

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

    private boolean canConnect(Level world, BlockPos pos, Direction facing, BlockPos originPos) {
        BlockState state = world.m_8055_(pos);
        // A neighbour connects only if it is another awning with the same facing; an awning turned
        // another way, or any other block, leaves that side unconnected.
        if (state.m_60734_() instanceof CurvedWindowAwningBlock && !pos.equals(originPos)) {
            return state.m_61143_(FACING) == facing;
        }
        return false;
    }
}
