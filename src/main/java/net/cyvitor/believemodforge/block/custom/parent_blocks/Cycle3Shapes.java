/*
 * Abstract block that faces one of the horizontal directions, can be waterlogged, and keeps a
 * CYCLE value with bounds 0 and 3. A main-hand interaction advances CYCLE. An Adventure-mode
 * server player gets FAIL and an off-hand interaction gets PASS, so neither changes the state.
 * Placement sets FACING from the placing context and WATERLOGGED from the fluid already present,
 * and the mirror, rotate, fluid-state and neighbour-update overrides keep those properties
 * consistent.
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

public abstract class Cycle3Shapes extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * The bounds 0 and 3 give four CYCLE values.
     */
    public static final IntegerProperty CYCLE = IntegerProperty.m_61631_("cycle", 0, 3);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    /**
     * The default state sets CYCLE to 0 and WATERLOGGED to false. That works only because both are
     * registered in m_7926_.
     */
    public Cycle3Shapes(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.m_49966_()
                .m_61124_(CYCLE, 0)
                .m_61124_(WATERLOGGED, false));
    }

    /**
     * Advances CYCLE when a player uses the main hand on the block.
     */
    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // Adventure-mode players may not change the shape
        if (!pLevel.f_46443_ && pPlayer instanceof ServerPlayer serverPlayer) {
            // The game mode is checked only where pLevel.f_46443_ is false and the player is a
            // ServerPlayer. In every other case the check is skipped and the method goes straight
            // to the hand test.
            if (serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE) {
                return InteractionResult.FAIL;
            }
        }

        // The off hand falls through to PASS, so a single click that reaches both hands advances
        // CYCLE only once.
        if (pHand == InteractionHand.MAIN_HAND) {
            // The new state keeps FACING and WATERLOGGED and changes only CYCLE. Flag 3 is passed
            // to m_7731_.
            pLevel.m_7731_(pPos, pState.m_61122_(CYCLE), 3);
            return InteractionResult.SUCCESS;
        }

        return InteractionResult.PASS;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Registers the three properties that the default state, placement and every other
        // override rely on.
        pBuilder.m_61104_(CYCLE, FACING, WATERLOGGED);
    }

    @Override
    public List<ItemStack> m_49635_(BlockState pState, LootParams.Builder pParams) {
        // Drops one item of this block regardless of state or loot parameters, so CYCLE resets to
        // 0 when the block is placed again.
        return Collections.singletonList(new ItemStack(this));
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // WATERLOGGED is true only when the fluid type at the placement position is exactly
        // Fluids.f_76193_.
        boolean water = pContext.m_43725_()
                .m_6425_(pContext.m_8083_())
                .m_76152_() == Fluids.f_76193_;

        // FACING becomes the opposite of the context's horizontal direction, and CYCLE starts at
        // 0.
        return this.m_49966_()
                .m_61124_(FACING, pContext.m_8125_().m_122424_())
                .m_61124_(WATERLOGGED, water);
    }

    @Override
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // The mirror becomes a rotation chosen for the current FACING, and that rotation is
        // applied to the state.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        // Rotates FACING only; CYCLE and WATERLOGGED are untouched.
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    @Override
    public FluidState m_5888_(BlockState pState) {
        // The water fluid state is returned only while WATERLOGGED is set; otherwise the parent
        // decides.
        return pState.m_61143_(WATERLOGGED)
                ? Fluids.f_76193_.m_76068_(false)
                : super.m_5888_(pState);
    }

    @Override
    public float m_7749_(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        // Returns the constant 1.0F for every state and position.
        return 1.0F;
    }


    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos currentPos, BlockPos neighborPos) {
        // On every neighbour change of a waterlogged state, calls level.m_186469_ with
        // Fluids.f_76193_ and its m_6718_(level) value, then defers to the parent.
        if (state.m_61143_(WATERLOGGED))
            level.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        return super.m_7417_(state, direction, neighborState, level, currentPos, neighborPos);
    }
}
