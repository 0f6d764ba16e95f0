/*
 * An abstract base for seat blocks that shares Cycle1RomanShapes' facing, CYCLE, waterlogging,
 * drop, mirror and rotation handling, but acts differently when used. Sneaking with an empty hand
 * or with the block's own item toggles CYCLE. Otherwise a SeatEntity is spawned at the block's
 * centre and the player is mounted on it, unless a seat already in the block's space has a rider.
 * The client side returns SUCCESS at once, so world changes happen only on the other side.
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
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public abstract class Cycle1SeatShapes extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final IntegerProperty CYCLE = IntegerProperty.m_61631_("cycle", 0, 1);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    public Cycle1SeatShapes(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.m_49966_()
                .m_61124_(CYCLE, 0)
                .m_61124_(WATERLOGGED, false)
        );
    }


    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
                                     InteractionHand hand, BlockHitResult hit) {
        // Where level.f_46443_ is true, this returns SUCCESS without acting; the cycling and
        // seating below run only on the other side.
        if (level.f_46443_) return InteractionResult.SUCCESS;

        ItemStack heldItem = player.m_21120_(hand);

        // If sneaking and holding empty hand or same item — cycle model
        if (player.m_6144_() && (heldItem.m_41619_() || heldItem.m_150930_(state.m_60734_().m_5456_()))) {
            // The result of state.m_61122_(CYCLE) is written with flag 3, which updates neighbours
            // and notifies clients.
            BlockState newState = state.m_61122_(CYCLE);
            level.m_7731_(pos, newState, 3);
            return InteractionResult.SUCCESS;
        }

        // Otherwise: try to sit
        for (SeatEntity seat : level.m_6443_(SeatEntity.class, new AABB(pos), e -> true)) {
            // The search covers this block's space. Any seat there that already has a rider stops
            // a new one from spawning.
            if (!seat.m_20197_().isEmpty()) return InteractionResult.SUCCESS; // already occupied
        }

        // An offset of 0 puts the seat at the block's lower Y coordinate; change it to raise or
        // lower where riders sit.
        double offsetY = .0;
        double seatY = pos.m_123342_() + offsetY;

        SeatEntity seat = new SeatEntity(ModEntities.SEAT_ENTITY.get(), level);
        // X and Z get 0.5 added, which centres the seat horizontally in the block.
        seat.m_6034_(
                pos.m_123341_() + 0.5,
                seatY,
                pos.m_123343_() + 0.5
        );
        // The seat is added to the level before the player mounts it, so the player always rides
        // an entity already in the level.
        level.m_7967_(seat);
        player.m_20329_(seat);

        return InteractionResult.SUCCESS;
    }





    // ─────────────────────────────
    // BLOCKSTATE HANDLING
    // ─────────────────────────────
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // The property set matches Cycle1RomanShapes, so subclasses get the same state layout.
        builder.m_61104_(new Property[]{CYCLE, FACING, WATERLOGGED});
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // The drop is one item of this block, whatever the state or the loot parameters.
        return Collections.singletonList(new ItemStack(this));
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        boolean isWater = ctx.m_43725_().m_6425_(ctx.m_8083_()).m_76152_() == Fluids.f_76193_;
        // FACING becomes the opposite of the context's horizontal direction, and CYCLE stays at
        // its default of 0.
        return this.m_49966_()
                .m_61124_(FACING, ctx.m_8125_().m_122424_())
                .m_61124_(WATERLOGGED, isWater);
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState,
                              LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        if (state.m_61143_(WATERLOGGED)) {
            // A waterlogged seat schedules a fluid tick with the fluid's own delay whenever a
            // neighbour changes.
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

}
