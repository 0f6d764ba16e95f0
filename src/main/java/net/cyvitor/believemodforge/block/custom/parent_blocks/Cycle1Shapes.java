/*
 * A horizontally facing block that can hold water, with a CYCLE property that takes only the
 * values 0 and 1 alongside FACING and WATERLOGGED. The placement method sets FACING from the
 * context and sets WATERLOGGED from the fluid already at that spot. The main-hand interaction
 * writes back a state with CYCLE changed, except for adventure-mode players on the server. Mirror
 * and rotation only touch FACING. While the block is waterlogged, neighbor updates schedule a
 * fluid tick, and the fluid-state method reports water. Every property set anywhere in this class
 * must be registered in m_7926_.
 */
package net.cyvitor.believemodforge.block.custom.parent_blocks;

import java.util.Collections;
import java.util.List;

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
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class Cycle1Shapes extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * The bounds 0 and 1 give exactly two CYCLE values, so each FACING and WATERLOGGED pair has
     * two states. Raising the maximum adds states without any other change here.
     */
    public static final IntegerProperty CYCLE = IntegerProperty.m_61631_("cycle", 0, 1);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    
    public Cycle1Shapes( BlockBehaviour.Properties properties) {
        super(properties);
        // The default state starts at CYCLE 0 and not waterlogged. FACING is left at whatever the
        // parent's default state holds.
        this.m_49959_(this.m_49966_()
                .m_61124_(CYCLE, 0)
                .m_61124_(WATERLOGGED, false));
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos,
                                 Player player, InteractionHand hand, BlockHitResult hit) {
        // This branch needs both a ServerPlayer and a cleared f_46443_ flag. Adventure-mode
        // players therefore get FAIL before any state change. Calls where those tests fail fall
        // through to the hand check.
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer &&
                serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE) {
            return InteractionResult.FAIL;
        }
        // Only the main hand changes the block. The off-hand call returns PASS, so one click that
        // reaches both hands changes CYCLE once, not twice.
        if (hand == InteractionHand.MAIN_HAND) {
            // Stores the state that m_61122_ derives for CYCLE, using flag value 3. FACING and
            // WATERLOGGED are carried over from the current state.
            level.m_7731_(pos, state.m_61122_(CYCLE), 3);
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }

    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(CYCLE, FACING, WATERLOGGED);
    }

    /**
     * Ignores the loot builder and always yields one item of this block. CYCLE and FACING are not
     * kept in the dropped item.
     */
    @Override public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        return Collections.singletonList(new ItemStack(this));
    }

    @Nullable @Override public BlockState m_5573_(BlockPlaceContext ctx) {
        // Compares only the fluid type at the placement position with Fluids.f_76193_. Any other
        // fluid or air leaves the block dry.
        boolean isWater = ctx.m_43725_().m_6425_(ctx.m_8083_()).m_76152_() == Fluids.f_76193_;
        // FACING is m_122424_ of the context's horizontal direction, and CYCLE keeps the default
        // 0.
        return m_49966_().m_61124_(FACING, ctx.m_8125_().m_122424_())
                .m_61124_(WATERLOGGED, isWater);
    }

    @Override public BlockState m_6943_(BlockState state, Mirror mirror) {
        // Turns FACING into a Rotation through the mirror and applies it with m_60717_, so only
        // direction-dependent properties can change.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state
                .m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override public FluidState m_5888_(BlockState state) {
        // When WATERLOGGED is true, the block reports a fluid state built from Fluids.f_76193_,
        // which places it in that fluid. Otherwise the parent's fluid state is used.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Schedules a tick for the held fluid at this position, using that fluid's own delay for
        // this level, so the fluid reacts to the neighbor change. The returned state still comes
        // from the parent.
        if (state.m_61143_(WATERLOGGED)) {
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public float m_7749_(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        // Returns the same 1.0 for every state and position, whatever the CYCLE or facing.
        return 1.0F;
    }
}
