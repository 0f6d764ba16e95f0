/*
 * Curtain block that stores a horizontal facing together with an up/down link to matching curtains
 * directly above and below. The link is computed when the block is placed and recomputed on every
 * neighbour change, and the stored state is rewritten only if the link differs. Two curtains link
 * only when both are WhiteCurtainsBlock instances with the same facing. The shape depends on
 * facing alone, and the item list ignores the state.
 */
package net.cyvitor.believemodforge.block.custom.wall_decorations;

import java.util.Collections;
import java.util.List;

import net.cyvitor.believemodforge.block.UpDownConnectionType;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ArchSlabShapes;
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

// 4 Horizontal Rotations
public class WhiteCurtainsBlock extends HorizontalDirectionalBlock {

    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * Records which vertical neighbours are linked curtains: NONE, UP, DOWN or BOTH.
     */
    public static final EnumProperty<UpDownConnectionType> CONNECTED =
            EnumProperty.m_61587_("connected", UpDownConnectionType.class);

        public WhiteCurtainsBlock(BlockBehaviour.Properties properties) {
            super(properties);
            // The default state is NORTH and unlinked, which the placement code then overrides.
            this.m_49959_(this.f_49792_.m_61090_()
                    .m_61124_(FACING, Direction.NORTH)
                    .m_61124_(CONNECTED, UpDownConnectionType.NONE));
        }

        @Override
        public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
            return ArchSlabShapes.getShape(state.m_61143_(FACING));
        }

        /**
         * Always returns exactly one stack of this block, whatever the state or loot parameters,
         * so a linked curtain drops the same as a lone one.
         */
        @Override
        public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
            return Collections.singletonList(new ItemStack(this));
        }

    /**
     * Both properties must be registered here, or the default-state and placement calls that set
     * them would fail.
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, CONNECTED);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Flips the context's direction so the curtain faces back toward the player.
        Direction playerFacing = context.m_7820_().m_122424_();
        // FACING only accepts horizontal values, so a vertical result is replaced with the
        // opposite of the context's horizontal direction.
        if (playerFacing == Direction.UP || playerFacing == Direction.DOWN) {
            playerFacing = context.m_8125_().m_122424_();
        }


        BlockState state = m_49966_().m_61124_(FACING, playerFacing);

        // Links are computed before the block exists, against its future facing, so a curtain
        // placed under a same-facing curtain starts as UP.
        return updateConnectionState(state, context.m_43725_(), context.m_8083_());
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean moving) {
        BlockState updatedState = updateConnectionState(state, level, pos);
        // Writing only on a real change avoids firing further block updates with flag 3 when
        // nothing moved.
        if (!state.equals(updatedState)) {
            level.m_7731_(pos, updatedState, 3);
        }
    }

    /**
     * Maps the two neighbour checks to one value. For a NORTH curtain with a NORTH curtain above
     * and an EAST curtain below, up is true and down is false, giving UP.
     */
    private BlockState updateConnectionState(BlockState state, Level level, BlockPos pos) {
        boolean connectsUp = canConnect(level, pos.m_7494_(), state);
        boolean connectsDown = canConnect(level, pos.m_7495_(), state);
        UpDownConnectionType connectionState;
        if (connectsUp && connectsDown) {
            connectionState = UpDownConnectionType.BOTH;
        } else if (connectsUp) {
            connectionState = UpDownConnectionType.UP;
        } else if (connectsDown) {
            connectionState = UpDownConnectionType.DOWN;
        } else {
            connectionState = UpDownConnectionType.NONE;
        }

        return state.m_61124_(CONNECTED, connectionState);
    }

    /**
     * Returns false for any block that is not a WhiteCurtainsBlock or one of its subclasses, so
     * air and other blocks never link.
     */
    private boolean canConnect(Level level, BlockPos neighborPos, BlockState originalState) {
        BlockState neighborState = level.m_8055_(neighborPos);
        if (neighborState.m_60734_() instanceof WhiteCurtainsBlock) {
            Direction neighborFacing = neighborState.m_61143_(FACING);
            Direction originalFacing = originalState.m_61143_(FACING);
            // Facings must match exactly. A NORTH curtain above a SOUTH curtain stays unlinked
            // even though the two touch.
            return neighborFacing == originalFacing;
        }
        return false;
    }
}
