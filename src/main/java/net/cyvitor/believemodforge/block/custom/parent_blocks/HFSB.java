/*
 * A horizontal-facing, waterloggable block that players sit on. Using it on the server spawns a
 * SeatEntity centred on the block and makes the player ride it. It does nothing when the player
 * sneaks with an empty hand or this block's item, or when a seat inside the block already has a
 * rider. Placement turns the block toward the player and records whether water fills the spot.
 * That WATERLOGGED flag then drives both the fluid the block reports and the water ticks scheduled
 * on neighbour updates.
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
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class HFSB extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {

    /**
     * Both properties reuse the standard horizontal-facing and waterlogged properties, so they are
     * the same objects other blocks use.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    public HFSB(BlockBehaviour.Properties properties) {
        super(properties);
        // Registers north-facing and dry as the default, which is also the base that placement
        // overrides.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(WATERLOGGED, false));
    }

    @Override
    @Nullable
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // Only a still water source matches this check; flowing water has a different fluid type,
        // so placing into a current leaves the block dry.
        boolean waterlogged = ctx.m_43725_().m_6425_(ctx.m_8083_())
                .m_76152_() == Fluids.f_76193_;
        // The block faces the opposite of the player's horizontal look direction. For example, a
        // player looking north places a block facing south, toward them.
        return this.m_49966_()
                .m_61124_(FACING, ctx.m_8125_().m_122424_())
                .m_61124_(WATERLOGGED, waterlogged);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // A waterlogged block reports a still water source, so it renders and behaves as filled
        // with water.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos,
                                 Player player, InteractionHand hand, BlockHitResult hit) {
        // The client only reports success; the seat is spawned and ridden on the server alone.
        if (level.f_46443_) return InteractionResult.SUCCESS;

        ItemStack held = player.m_21120_(hand);

        // Sneaking with an empty hand or this block's item: don't sit.
        if (player.m_6144_() && (held.m_41619_() || held.m_150930_(state.m_60734_().m_5456_()))) {
            return InteractionResult.SUCCESS;
        }

        // This seat already taken? Ignore.
        List<SeatEntity> nearby = level.m_6443_(SeatEntity.class,
                new AABB(pos), e -> true);
        for (SeatEntity s : nearby) {
            // An empty seat does not block sitting; only a seat that already carries a passenger
            // stops a new one being made.
            if (!s.m_20197_().isEmpty()) return InteractionResult.SUCCESS;
        }

        // The seat sits at the block's base height. For example, block (10, 64, -3) gives a seat
        // at (10.5, 64.0, -2.5), centred on x and z.
        double seatY = pos.m_123342_() + 0.0D;

        SeatEntity seat = new SeatEntity(ModEntities.SEAT_ENTITY.get(), level);
        seat.m_6034_(pos.m_123341_() + 0.5D, seatY, pos.m_123343_() + 0.5D);
        // The seat must be in the level before the player starts riding it.
        level.m_7967_(seat);
        player.m_20329_(seat);

        return InteractionResult.SUCCESS;
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rot) {
        return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public float m_7749_(BlockState state, BlockGetter getter, BlockPos pos) { return 1.0F; }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // Breaking always yields one item of this block, whatever the state or the loot
        // parameters.
        return Collections.singletonList(new ItemStack(this));
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction dir, BlockState neighbor,
                                  LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        if (state.m_61143_(WATERLOGGED)) {
            // While waterlogged, each neighbour update schedules a water tick at this position
            // after water's usual delay, so the contained water keeps spreading.
            level.m_186469_(pos, Fluids.f_76193_,
                    Fluids.f_76193_.m_6718_(level));
        }
        return super.m_7417_(state, dir, neighbor, level, pos, neighborPos);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING and WATERLOGGED must be declared here, or the setValue calls in the constructor
        // and placement would fail.
        builder.m_61104_(FACING, WATERLOGGED);
    }
}
