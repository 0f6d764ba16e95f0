/*
 * Defines a block with a horizontal FACING, a seven-step CYCLE counter and a WATERLOGGED flag.
 * Placement sets FACING from the placement context and sets WATERLOGGED from the fluid already at
 * the target position. Rotation and mirroring transform FACING only. A main-hand interaction
 * advances CYCLE and writes the state back, except for adventure-mode players on the server. While
 * waterlogged, the block reports a fluid state and schedules fluid ticks on neighbour updates. Its
 * outline comes from BackQuarterShapes for FACING.
 */
package net.cyvitor.believemodforge.block.custom.workstations;

import java.util.Collections;
import java.util.List;

import net.cyvitor.believemodforge.block.custom.parent_blocks.BackQuarterShapes;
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
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class ApothecaryJarsBlock extends Block implements SimpleWaterloggedBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Holds seven values, 0 to 6 inclusive; each interaction moves to the next value and wraps
     * from 6 back to 0.
     */
    public static final IntegerProperty CYCLE = IntegerProperty.m_61631_("cycle", 0, 6);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    public ApothecaryJarsBlock(Properties properties) {
        super(properties);
        // Default state is NORTH, CYCLE 0 and not waterlogged; placement overrides FACING and
        // WATERLOGGED but keeps CYCLE at 0.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(CYCLE, 0).m_61124_(WATERLOGGED, false));
    }

    /**
     * The adventure-mode refusal applies only when f_46443_ is false and the player is a
     * ServerPlayer.
     */
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Adventure-mode players can't cycle the block
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer) {
            if (serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE) {
                return InteractionResult.FAIL;
            }
        }
        // Handling only the main hand keeps one click from advancing CYCLE twice; the off hand
        // gets PASS.
        if (hand == InteractionHand.MAIN_HAND) {
            // Worked steps: CYCLE 2 becomes 3, and 6 becomes 0. Flag 3 both updates neighbours (1)
            // and sends the change to clients (2).
            level.m_7731_(pos, state.m_61122_(CYCLE), 3);
            return InteractionResult.m_19078_(level.f_46443_);
        } else {
            return InteractionResult.PASS;
        }
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Every property read or set on this block's states must appear here.
        builder.m_61104_(new Property[]{CYCLE, FACING, WATERLOGGED});
    }

    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // Drops one item of this block whatever the loot parameters, so the current CYCLE value is
        // not kept on the item.
        return Collections.singletonList(new ItemStack(this));
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        // True only when the fluid type at the target position is Fluids.f_76193_; any other
        // fluid, or none, places the block dry.
        boolean waterlogged = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;
        // CYCLE is not set here, so it stays at the default 0.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_()).m_61124_(WATERLOGGED, waterlogged);
    }

    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    public FluidState m_5888_(BlockState state) {
        // A waterlogged state reports Fluids.f_76193_ via m_76068_(false); a dry state falls back
        // to the parent's fluid state.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        if (state.m_61143_(WATERLOGGED)) {
            // Schedules a tick for Fluids.f_76193_ at this position with that fluid's own delay,
            // so the fluid in the block keeps reacting after a neighbour changes.
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }

        // The block's own state is never altered here; the result is whatever the parent returns.
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The shape depends on FACING alone; CYCLE and WATERLOGGED never change it.
        return BackQuarterShapes.getShape(state.m_61143_(FACING));
    }
}
