/*
 * Gives a lounge block a FACING and a CONNECTED value recording whether lounges with the same
 * facing sit on its left, its right, both or neither. Placement computes CONNECTED from the
 * neighbours already present, and each neighbour change recomputes it. So when two lounges end up
 * side by side, the new one is set at placement and the existing one through its neighbour-change
 * handler. Breaking one drops one item of itself.
 */
package net.cyvitor.believemodforge.block.custom.furniture;

import java.util.Collections;
import java.util.List;

import net.cyvitor.believemodforge.block.LeftRightConnectionType;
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

public class ChaiseLoungeBlock extends HorizontalDirectionalBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Holds NONE, LEFT, RIGHT or BOTH and starts at NONE.
     */
    public static final EnumProperty<LeftRightConnectionType> CONNECTED = EnumProperty.m_61587_("connected", LeftRightConnectionType.class);

    public ChaiseLoungeBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(CONNECTED, LeftRightConnectionType.NONE));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, CONNECTED);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // FACING must be set before the connection check runs, because left and right are measured
        // relative to it.
        BlockState state = this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
        return updateConnectionState(state, context.m_43725_(), context.m_8083_());
    }

    @SuppressWarnings("deprecation")
    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos neighborPos, boolean isMoving) {
        // After the parent's handling, CONNECTED is recomputed from the current neighbours, and
        // the state is written only when it differs, so an unchanged state is never rewritten.
        super.m_6861_(state, level, pos, block, neighborPos, isMoving);
        BlockState newState = updateConnectionState(state, level, pos);
        if (!newState.equals(state)) {
            level.m_7731_(pos, newState, 3);
        }
    }

    /**
     * Looks one block to each side, using facing.m_122428_() for left and m_122427_() for right,
     * and maps the two results: both give BOTH, only left gives LEFT, only right gives RIGHT, and
     * neither gives NONE. For example, a NORTH lounge with a NORTH lounge on its left and a wall
     * on its right becomes LEFT.
     */
    private BlockState updateConnectionState(BlockState state, Level level, BlockPos pos) {
        Direction facing = state.m_61143_(FACING);
        BlockPos leftPos = pos.m_121945_(facing.m_122428_());
        BlockPos rightPos = pos.m_121945_(facing.m_122427_());

        boolean left = canConnect(level, leftPos, facing);
        boolean right = canConnect(level, rightPos, facing);

        if (left && right) {
            return state.m_61124_(CONNECTED, LeftRightConnectionType.BOTH);
        } else if (left) {
            return state.m_61124_(CONNECTED, LeftRightConnectionType.LEFT);
        } else if (right) {
            return state.m_61124_(CONNECTED, LeftRightConnectionType.RIGHT);
        }
        return state.m_61124_(CONNECTED, LeftRightConnectionType.NONE);
    }

    private boolean canConnect(Level level, BlockPos pos, Direction facing) {
        BlockState neighbor = level.m_8055_(pos);
        // The instanceof test runs first, and && stops there for other blocks, so FACING is only
        // read from lounge states. A lounge facing another way does not connect.
        return neighbor.m_60734_() instanceof ChaiseLoungeBlock &&
                neighbor.m_61143_(FACING) == facing;
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // Returns one stack of this block; CONNECTED and FACING are not kept on the item.
        return Collections.singletonList(new ItemStack(this));
    }
}
