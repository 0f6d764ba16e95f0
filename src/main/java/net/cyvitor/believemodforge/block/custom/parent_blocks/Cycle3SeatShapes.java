/*
 * Defines a waterloggable block that faces one of the horizontal directions, keeps a CYCLE number
 * with bounds 0 and 3, and doubles as a seat. The interaction override does its work only where
 * level.f_46443_ is false. There, a sneaking player with an empty hand or this block's own item
 * advances CYCLE. Any other interaction spawns a SeatEntity on the block and puts the player on
 * it, unless a seat there already has a passenger. Placement sets FACING from the placing context
 * and WATERLOGGED from the fluid already at the spot, and the mirror, rotate, fluid-state and
 * neighbour-update overrides keep those properties consistent.
 */
package net.cyvitor.believemodforge.block.custom.parent_blocks;

import java.util.Collections;
import java.util.List;

import net.cyvitor.believemodforge.block.entity.ModEntities;
import net.cyvitor.believemodforge.block.entity.custom.SeatEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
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
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class Cycle3SeatShapes extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * The bounds 0 and 3 give four CYCLE values to step through.
     */
    public static final IntegerProperty CYCLE = IntegerProperty.m_61631_("cycle", 0, 3);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    /**
     * The default state fixes CYCLE at 0 and WATERLOGGED at false. That works only because both
     * are registered in m_7926_ below.
     */
    public Cycle3SeatShapes(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.m_49966_()
                .m_61124_(CYCLE, 0)
                .m_61124_(WATERLOGGED, false));
    }

    /**
     * Handles a player interacting with the block: it either advances CYCLE or creates a seat and
     * puts the player on it.
     */
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // When level.f_46443_ is set, the method reports SUCCESS without changing anything, so
        // cycling and spawning a seat only happen where it is false.
        if (level.f_46443_) return InteractionResult.SUCCESS;

        // Sneaking with an empty hand or this block's item cycles the shape instead of sitting
        ItemStack held = player.m_21120_(hand);
        // A sneaking player holding any other item skips this branch and goes on to the seat logic
        // below.
        if (player.m_6144_()) {
            if (held.m_41619_() || held.m_150930_(state.m_60734_().m_5456_())) {
                // The new state differs from the old one only in CYCLE, so FACING and WATERLOGGED
                // carry over. Flag 3 is passed to m_7731_.
                level.m_7731_(pos, state.m_61122_(CYCLE), 3);
                return InteractionResult.SUCCESS;
            }
        }

        // No new seat is made while a seat on this block already carries a passenger.
        for (SeatEntity seat : level.m_6443_(SeatEntity.class, new AABB(pos), e -> true)) {
            // The search box is this block's own cube, so seats on neighbouring blocks are
            // ignored. Seats here that have no passenger do not stop a new one from being spawned.
            if (!seat.m_20197_().isEmpty()) return InteractionResult.SUCCESS;
        }

        // The seat goes at the bottom of the block and at its horizontal centre. For example, pos
        // (10, 64, -3) gives (10.5, 64.0, -2.5).
        double seatHeight = pos.m_123342_() + 0.0;
        SeatEntity seat = new SeatEntity(ModEntities.SEAT_ENTITY.get(), level);
        seat.m_6034_(pos.m_123341_() + 0.5, seatHeight, pos.m_123343_() + 0.5);
        level.m_7967_(seat);
        // The player is put on the seat only after m_7967_ has added the seat to the level.
        player.m_20329_(seat);

        return InteractionResult.SUCCESS;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // All three properties are registered here. The constructor's default state and every
        // override that reads or writes CYCLE, FACING or WATERLOGGED depend on this.
        pBuilder.m_61104_(CYCLE, FACING, WATERLOGGED);
    }

    @Override
    public List<ItemStack> m_49635_(BlockState pState, LootParams.Builder pParams) {
        // Drops are one item of this block whatever the state or loot parameters, so the CYCLE
        // value is not kept when the block is broken.
        return Collections.singletonList(new ItemStack(this));
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // WATERLOGGED is true only when the fluid type at the placement position is exactly
        // Fluids.f_76193_. Any other fluid, or none, gives false.
        boolean water = pContext.m_43725_()
                .m_6425_(pContext.m_8083_())
                .m_76152_() == Fluids.f_76193_;

        // FACING becomes the opposite of the context's horizontal direction, and CYCLE stays at
        // its default of 0.
        return this.m_49966_()
                .m_61124_(FACING, pContext.m_8125_().m_122424_())
                .m_61124_(WATERLOGGED, water);
    }

    @Override
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // The mirror is turned into the rotation it implies for the current FACING, and that
        // rotation is applied to the state.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        // Only FACING changes; CYCLE and WATERLOGGED are kept.
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    @Override
    public float m_7749_(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        // Returns the constant 1.0F for every state and position.
        return 1.0F;
    }

    @Override
    public FluidState m_5888_(BlockState pState) {
        // A waterlogged state reports the fluid state given by Fluids.f_76193_.m_76068_(false);
        // otherwise the parent's fluid state is used.
        return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
    }


    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos currentPos, BlockPos neighborPos) {
        // For a waterlogged state, every neighbour change calls level.m_186469_ with
        // Fluids.f_76193_ and the value of its m_6718_(level). The parent's result is then
        // returned unchanged.
        if (state.m_61143_(WATERLOGGED))
            level.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        return super.m_7417_(state, direction, neighborState, level, currentPos, neighborPos);
    }
}
