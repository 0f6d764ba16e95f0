/*
 * A facing block that joins into rows. CONNECTED records whether the neighbour on its left, on its
 * right, on both sides or on neither side is the same block facing the same way.
 * updateConnectionState works out this value at placement and again on every neighbour change,
 * using canConnect on the two side cells. The hitbox is a full cube for every facing, shading
 * never darkens it, and breaking it yields one item of itself.
 */
package net.cyvitor.believemodforge.block.custom.workstations;

import java.util.Collections;
import java.util.List;

import net.cyvitor.believemodforge.block.LeftRightConnectionType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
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
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class LogOnSawhorseBlock extends HorizontalDirectionalBlock {

    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final EnumProperty<LeftRightConnectionType> CONNECTED = EnumProperty.m_61587_("connected", LeftRightConnectionType.class);

    /**
     * All four boxes are the same full 0 to 16 cube, so FACING never changes the hitbox.
     */
    private static final VoxelShape SHAPE_N = Block.m_49796_(0, 0, 0, 16, 16, 16);
    private static final VoxelShape SHAPE_W = Block.m_49796_(0, 0, 0, 16, 16, 16);
    private static final VoxelShape SHAPE_S = Block.m_49796_(0, 0, 0, 16, 16, 16);
    private static final VoxelShape SHAPE_E = Block.m_49796_(0, 0, 0, 16, 16, 16);

    public LogOnSawhorseBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default is NORTH with no connections. CONNECTED is registered alongside FACING
        // below, which is what lets the constructor set it here.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(CONNECTED, LeftRightConnectionType.NONE));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
        switch (state.m_61143_(FACING)) {
            case SOUTH -> {
                return SHAPE_S;
            }
            case WEST -> {
                return SHAPE_W;
            }
            case EAST -> {
                return SHAPE_E;
            }
            default -> {
                return SHAPE_N;
            }
        }
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, CONNECTED);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // FACING has to be set before the connection check, because the left and right cells are
        // found relative to it.
        BlockState state = this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
        return updateConnectionState(state, context.m_43725_(), context.m_8083_());
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        super.m_6861_(state, level, pos, block, fromPos, isMoving);
        BlockState updatedState = updateConnectionState(state, level, pos);
        // The state is written only when it really changed. Each write notifies the neighbours, so
        // rewriting an unchanged state would start another round of updates next door.
        if (!state.equals(updatedState)) {
            level.m_7731_(pos, updatedState, 3);
        }
    }

    private BlockState updateConnectionState(BlockState state, Level level, BlockPos pos) {
        Direction facing = state.m_61143_(FACING);
        // Left and right are as seen from FACING. For NORTH the left cell is to the west and the
        // right cell is to the east.
        BlockPos left = pos.m_121945_(facing.m_122428_());
        BlockPos right = pos.m_121945_(facing.m_122427_());

        boolean leftConnects = canConnect(level, left, facing, pos);
        boolean rightConnects = canConnect(level, right, facing, pos);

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

    // Always full shade brightness, so the block is not darkened by ambient occlusion.
    @Override
    public float m_7749_(BlockState state, BlockGetter getter, BlockPos pos) {
        return 1.0f;
    }

    private boolean canConnect(Level level, BlockPos pos, Direction myFacing, BlockPos logOnSawhorsePos) {
        BlockState state = level.m_8055_(pos);
        // The block type is tested first, so FACING is read only from states that have it. A
        // neighbour facing another way, or any other block, does not connect.
        if (state.m_60734_() instanceof LogOnSawhorseBlock && !pos.equals(logOnSawhorsePos)) {
            Direction other = state.m_61143_(FACING);
            return other == myFacing;
        }
        return false;
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        return Collections.singletonList(new ItemStack(this));
    }
}
