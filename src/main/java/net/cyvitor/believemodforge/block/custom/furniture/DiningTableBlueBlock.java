/*
 * Blue dining table block that joins with neighbouring blue tables on its left and right.
 * CONNECTED is worked out when the block is placed and again in the shape-update callback. That
 * callback returns the recomputed state for the world to apply instead of setting the block
 * itself. Only a neighbour of this same table class that has FACING and faces the same way counts,
 * so tables of other classes or rotations never join. Breaking defers to the parent and drops a
 * single item of the block.
 */
package net.cyvitor.believemodforge.block.custom.furniture;

import java.util.Collections;
import java.util.List;

import net.cyvitor.believemodforge.block.LeftRightConnectionType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.storage.loot.LootParams;

import org.jetbrains.annotations.Nullable;

public class DiningTableBlueBlock extends HorizontalDirectionalBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * CONNECTED records the joined sides relative to facing: NONE, LEFT, RIGHT or BOTH.
     */
    public static final EnumProperty<LeftRightConnectionType> CONNECTED
            = EnumProperty.m_61587_("connected", LeftRightConnectionType.class);

    public DiningTableBlueBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(CONNECTED, LeftRightConnectionType.NONE));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(new Property[]{FACING, CONNECTED});
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        // Facing is set before the connection check, because that check reads facing to find the
        // side positions.
        BlockState state = this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
        return updateConnectionState(state, context.m_43725_(), context.m_8083_());
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Every neighbour change on any side leads to a full recompute of both side positions. The
        // incoming direction and neighbour state are not used.
        return updateConnectionState(state, level, pos);
    }

    private BlockState updateConnectionState(BlockState state, BlockGetter level, BlockPos pos) {
        Direction facing = state.m_61143_(FACING);
        // Left comes from turning facing counter-clockwise and right from turning it clockwise.
        // Facing east, left is north and right is south.
        BlockPos checkLeft = pos.m_121945_(facing.m_122428_());
        BlockPos checkRight = pos.m_121945_(facing.m_122427_());

        boolean canConnectLeft = canConnect(level, checkLeft, facing);
        boolean canConnectRight = canConnect(level, checkRight, facing);

        // Checking the combined case first keeps two matching neighbours from falling into LEFT.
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

    private boolean canConnect(BlockGetter level, BlockPos pos, Direction facing) {
        BlockState neighborState = level.m_8055_(pos);
        // A blue table joins only a block of its own class with the same facing. The property test
        // comes before the facing read.
        return neighborState.m_60734_() instanceof DiningTableBlueBlock &&
                neighborState.m_61138_(FACING) &&
                neighborState.m_61143_(FACING) == facing;
    }

    public float m_7749_(BlockState state, BlockGetter level, BlockPos pos) {
        // Shade brightness of 1.0 stops neighbouring blocks from darkening this table.
        return 1.0f;
    }

    @Override
    public void m_6240_(Level level, Player player, BlockPos pos, BlockState state, @Nullable BlockEntity blockEntity, ItemStack stack) {
        // Passes the break straight to the parent's handling without change.
        super.m_6240_(level, player, pos, state, blockEntity, stack);
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // Returns one item of this block regardless of the loot parameters.
        return Collections.singletonList(new ItemStack(this));
    }
}
