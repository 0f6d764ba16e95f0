/*
 * Sets a drying rack's CONNECTED property from whether another drying rack sits directly to its
 * left or right, measured against its facing. Placement and neighbour changes both call
 * updateConnectionState, so the label is recomputed from the world each time and never set by the
 * neighbour. Every break drops exactly one rack item.
 */
package net.cyvitor.believemodforge.block.custom.workstations;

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
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.storage.loot.LootParams;

import org.jetbrains.annotations.Nullable;

public class DryingRackBlock extends HorizontalDirectionalBlock {
    /**
     * Unlike a coop half, this label names where a neighbouring rack is: LEFT means a rack stands
     * at this block's left position.
     */
    public static final EnumProperty<LeftRightConnectionType> CONNECTED = EnumProperty.m_61587_("connected", LeftRightConnectionType.class);
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    public DryingRackBlock(Properties properties) {
        super(properties);
        m_49959_(f_49792_.m_61090_().m_61124_(CONNECTED, LeftRightConnectionType.NONE).m_61124_(FACING, Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(CONNECTED, FACING);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // FACING must be set before the update, because updateConnectionState reads it to find the
        // left and right positions.
        BlockState state = m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
        return updateConnectionState(state, context.m_43725_(), context.m_8083_());
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        // The block is written only when the label actually changes, so an update that changes
        // nothing does not set the block again.
        BlockState updatedState = updateConnectionState(state, level, pos);
        if (!state.equals(updatedState)) {
            level.m_7731_(pos, updatedState, 3);
        }
    }

    private BlockState updateConnectionState(BlockState state, Level level, BlockPos pos) {
        Direction facing = state.m_61143_(FACING);
        BlockPos leftPos = pos.m_121945_(facing.m_122428_());
        BlockPos rightPos = pos.m_121945_(facing.m_122427_());

        // canConnect accepts any DryingRackBlock whatever its facing or label, so one rack can be
        // counted as the neighbour of two others at once.
        boolean leftConnects = canConnect(level, leftPos);
        boolean rightConnects = canConnect(level, rightPos);

        // Left takes priority: with racks on both sides the result is LEFT, and RIGHT appears only
        // when the left position holds no rack.
        if (leftConnects) {
            return state.m_61124_(CONNECTED, LeftRightConnectionType.LEFT);
        }
        if (rightConnects) {
            return state.m_61124_(CONNECTED, LeftRightConnectionType.RIGHT);
        }
        return state.m_61124_(CONNECTED, LeftRightConnectionType.NONE);
    }

    private boolean canConnect(Level level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        return state.m_60734_() instanceof DryingRackBlock;
    }

    @Override
    public float m_7749_(BlockState state, BlockGetter level, BlockPos pos) {
        // Returns 1.0 for every state and position.
        return 1.0f;
    }

    @Override
    public void m_6240_(Level level, Player player, BlockPos pos, BlockState state, @Nullable BlockEntity blockEntity, ItemStack tool) {
            super.m_6240_(level, player, pos, state, blockEntity, tool);

    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // The state and loot parameters are ignored, so the drop is the same for every facing and
        // connection.
        return Collections.singletonList(new ItemStack(this)); // Only drop 1 item
    }
}
