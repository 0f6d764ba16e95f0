/*
 * An abstract seat block with FACING, a three-valued CYCLE and WATERLOGGED. Interaction first
 * returns early when f_46443_ is set. A player for whom m_6144_() is true, holding nothing or this
 * block's item, changes CYCLE. Anyone else is placed on a new SeatEntity at the block, unless a
 * SeatEntity in the block's box already has a passenger. Placement, mirror, rotation, drops and
 * the water handling follow the same pattern as the other shape blocks. FACING, CYCLE and
 * WATERLOGGED must all be registered in m_7926_ for these writes to work.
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

public abstract class Cycle2SeatShapes extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final IntegerProperty CYCLE = IntegerProperty.m_61631_("cycle", 0, 2);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;


    public Cycle2SeatShapes(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state starts at CYCLE 0 and dry, with FACING left at the parent's default.
        this.m_49959_(this.m_49966_()
                .m_61124_(CYCLE, 0)
                .m_61124_(WATERLOGGED, false));
    }


    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos,
                                 Player player, InteractionHand hand, BlockHitResult hit) {
        // When the level's f_46443_ flag is set, the method reports SUCCESS and does nothing more.
        // CYCLE changes and seat entities are only made when the flag is clear.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }
        ItemStack heldItem = player.m_21120_(hand);
        // The CYCLE branch needs m_6144_() plus either an empty stack or the item of this block.
        // Any other held item goes to seating, even when m_6144_() is true.
        if (player.m_6144_() && (heldItem.m_41619_() || heldItem.m_150930_(state.m_60734_().m_5456_()))) {
            // Stores the state derived by m_61122_ for CYCLE with flag value 3, and spawns no
            // seat.
            level.m_7731_(pos, state.m_61122_(CYCLE), 3);
            return InteractionResult.SUCCESS;
        }
        // Check if a seat at this block is already occupied
        List<SeatEntity> existingSeats = level.m_6443_(SeatEntity.class,
                new AABB(pos), e -> true);
        for (SeatEntity seat : existingSeats) {
            // Any seat with a passenger ends the call with SUCCESS. Empty seats found here are not
            // reused, so another seat is spawned next to them.
            if (!seat.m_20197_().isEmpty()) {
                return InteractionResult.SUCCESS; // Seat is occupied, do nothing
            }
        }

        // Adding 0.0 only converts the block's y to a double, so the seat sits at the bottom face
        // of the block.
        double seatHeight = pos.m_123342_() + 0.0; // altura en bloques completos

        SeatEntity seat = new SeatEntity(ModEntities.SEAT_ENTITY.get(), level);
        // Adding 0.5 to x and z centers the seat over the block.
        seat.m_6034_(pos.m_123341_() + 0.5, seatHeight, pos.m_123343_() + 0.5);
        // The entity is added to the level first, and the player then rides it, so riding happens
        // on a seat that is already in the world.
        level.m_7967_(seat);
        player.m_20329_(seat);

        return InteractionResult.SUCCESS;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(CYCLE, FACING, WATERLOGGED);
    }

    @Override public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // Always drops one item of this block and ignores the loot builder, so CYCLE and FACING
        // are lost.
        return Collections.singletonList(new ItemStack(this));
    }

    /*
     *  FACING AND STAIRS LIKE ROTATION
     * */

    @Nullable @Override public BlockState m_5573_(BlockPlaceContext ctx) {
        // WATERLOGGED is true only when the fluid type at the placement position equals
        // Fluids.f_76193_.
        boolean isWater = ctx.m_43725_().m_6425_(ctx.m_8083_()).m_76152_() == Fluids.f_76193_;
        // FACING is m_122424_ of the context's horizontal direction, and CYCLE keeps the default
        // 0.
        return m_49966_().m_61124_(FACING, ctx.m_8125_().m_122424_())
                .m_61124_(WATERLOGGED, isWater);
    }

    @Override public BlockState m_6943_(BlockState state, Mirror mirror) {
        // Mirroring is applied as a rotation of FACING through m_60717_.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Only FACING rotates; CYCLE and WATERLOGGED carry over unchanged.
        return state
                .m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public float m_7749_(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        // Returns a constant 1.0 for every state and position.
        return 1.0F;
    }

    /*
     *  WATERLOGGED FLUID TICKS
     * */

    @Override public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // A waterlogged seat schedules a tick for its fluid on each neighbor update, using that
        // fluid's own delay.
        if (state.m_61143_(WATERLOGGED)) {
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // Waterlogged states report a fluid state from Fluids.f_76193_, and dry states report the
        // parent's.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }
}
