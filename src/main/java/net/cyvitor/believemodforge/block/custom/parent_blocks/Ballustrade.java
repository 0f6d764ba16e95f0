/*
 * A horizontally facing, waterloggable block whose two-step CYCLE state toggles when a player
 * right-clicks it with the main hand. Placement turns it toward the player and waterlogs it in
 * water, and rotation and mirroring remap the facing. While waterlogged it reports a water source
 * and schedules water ticks on neighbour changes. It drops exactly one of itself whenever drops
 * are asked for.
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

public class Ballustrade extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Only the values 0 and 1 exist, so each cycle flips between them.
     */
    public static final IntegerProperty CYCLE = IntegerProperty.m_61631_("cycle", 0, 1);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    public Ballustrade(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.m_49966_().m_61124_(FACING, Direction.NORTH).m_61124_(CYCLE, 0).m_61124_(WATERLOGGED, false));
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Adventure-mode players are refused, but this check runs only on the server, before any
        // state change.
        if (!level.f_46443_ && player instanceof ServerPlayer) {
            if (((ServerPlayer) player).f_8941_.m_9290_() == GameType.ADVENTURE) {
                return InteractionResult.FAIL;
            }
        }
        if (hand == InteractionHand.MAIN_HAND) {
            // The state change happens on the server only, with flag 3 so neighbours update and
            // clients receive it; SUCCESS is returned on both sides so the client also treats the
            // click as handled.
            if (!level.f_46443_) {
                level.m_7731_(pos, state.m_61122_(CYCLE), 3);
            }
            return InteractionResult.SUCCESS;
        }
        // Off-hand clicks pass without changing anything.
        return InteractionResult.PASS;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Every property set in the constructor and at placement must be registered here, or
        // setting it on a state throws.
        builder.m_61104_(FACING, CYCLE, WATERLOGGED);
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // Ignores the loot table and the tool used, so each request for drops yields one item of
        // this block.
        return Collections.singletonList(new ItemStack(this));
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        FluidState fluidstate = context.m_43725_().m_6425_(context.m_8083_());
        // Facing is the opposite of the player's horizontal look direction; only still water, not
        // flowing water, waterlogs it.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_()).m_61124_(WATERLOGGED, fluidstate.m_76152_() == Fluids.f_76193_);
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // Mirroring is applied as the rotation the mirror implies for the current facing.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        if (state.m_61143_(WATERLOGGED)) {
            // Scheduling a water tick lets the held water flow into neighbours after any change
            // beside it.
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }

        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public float m_7749_(BlockState state, BlockGetter level, BlockPos pos) {
        // A shade brightness of 1.0 keeps this block from darkening faces through ambient
        // occlusion.
        return 1.0f;
    }
}
