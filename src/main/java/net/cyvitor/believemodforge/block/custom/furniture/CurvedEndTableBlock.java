/*
 * Table block that joins visually with matching tables on its left and right. CONNECTED is worked
 * out when the block is placed and again whenever a neighbour changes, from the two horizontal
 * positions beside the block relative to its facing. Only neighbours of this same class with the
 * same facing count. A recomputed state is written back only when it differs from the current one,
 * which keeps block updates from repeating without end.
 */
package net.cyvitor.believemodforge.block.custom.furniture;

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
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.storage.loot.LootParams;

public class CurvedEndTableBlock extends HorizontalDirectionalBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * CONNECTED records which sides, as seen from the block's facing, have a joined table: NONE,
     * LEFT, RIGHT or BOTH.
     */
    public static final EnumProperty<LeftRightConnectionType> CONNECTED
            = EnumProperty.m_61587_("connected", LeftRightConnectionType.class);

    public CurvedEndTableBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(CONNECTED, LeftRightConnectionType.NONE));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(new Property[]{FACING, CONNECTED});
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        // Facing must be set before the connection check, since left and right are measured from
        // it.
        BlockState state = this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
        return updateConnectionState(state, context.m_43725_(), context.m_8083_());
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean moving) {
        super.m_6861_(state, level, pos, block, fromPos, moving);
        // Recomputes connections after the parent's neighbour handling. The state is set with flag
        // 3 only if it changed, so an unchanged table causes no further updates.
        BlockState newState = updateConnectionState(state, level, pos);
        if (!state.equals(newState)) {
            level.m_7731_(pos, newState, 3);
        }
    }

    private BlockState updateConnectionState(BlockState state, Level level, BlockPos pos) {
        Direction facing = state.m_61143_(FACING);
        // Left is the counter-clockwise turn of facing and right the clockwise turn. For a table
        // facing north, left is west and right is east.
        BlockPos checkLeft = pos.m_121945_(facing.m_122428_());
        BlockPos checkRight = pos.m_121945_(facing.m_122427_());

        boolean canConnectLeft = canConnect(level, checkLeft, facing, pos);
        boolean canConnectRight = canConnect(level, checkRight, facing, pos);

        // Both sides are checked first, so a table with matches on both sides becomes BOTH and not
        // LEFT.
        if (canConnectLeft && canConnectRight) {
            return state.m_61124_(CONNECTED, LeftRightConnectionType.BOTH);
        } else if (canConnectLeft) {
            return state.m_61124_(CONNECTED, LeftRightConnectionType.LEFT);
        } else if (canConnectRight) {
            return state.m_61124_(CONNECTED, LeftRightConnectionType.RIGHT);
        } else {
            return state.m_61124_(CONNECTED, LeftRightConnectionType.NONE);
        }
    }

    @Override
    public float m_7749_(BlockState state, BlockGetter level, BlockPos pos) {
        // Full brightness means that neighbouring solid blocks do not darken this table's shading.
        return 1.0f;
    }

    private boolean canConnect(Level level, BlockPos pos, Direction facing, BlockPos originPos) {
        BlockState state = level.m_8055_(pos);
        // A neighbour joins only if it is this class or a subclass and faces the same way, so
        // tables set at right angles stay separate.
        return state.m_60734_() instanceof CurvedEndTableBlock &&
                !pos.equals(originPos) &&
                state.m_61143_(FACING) == facing;
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // Always a single item of this block, whatever the state.
        return Collections.singletonList(new ItemStack(this));
    }
}
