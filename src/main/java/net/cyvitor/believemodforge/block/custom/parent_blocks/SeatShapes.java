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
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Abstract waterloggable, horizontal-facing block that handles use by creating a SeatEntity at the
 * block's centre and passing it to the player's m_20329_. Use is handled only where f_46443_ is
 * false. It first searches the block's own cube for SeatEntity instances and stops if any has a
 * non-empty m_20197_ list; otherwise it creates, positions and adds a new seat. Placement reverses
 * the context's direction into FACING and sets WATERLOGGED from the fluid present. That flag feeds
 * the fluid state and the fluid ticks on neighbour updates.
 */
public abstract class SeatShapes extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    public SeatShapes(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(WATERLOGGED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(new Property[]{FACING, WATERLOGGED});
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        boolean waterlogged = ctx.m_43725_().m_6425_(ctx.m_8083_()).m_76152_() == Fluids.f_76193_;
        return this.m_49966_()
                .m_61124_(FACING, ctx.m_8125_().m_122424_())
                .m_61124_(WATERLOGGED, waterlogged);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (level.f_46443_) {
            // This side returns SUCCESS without spawning anything, so a seat is only created where
            // f_46443_ is false.
            return InteractionResult.SUCCESS;
        }

        // Do nothing if an occupied seat is already on this block
        AABB area = new AABB(pos);
        for (SeatEntity existing : level.m_45976_(SeatEntity.class, area)) {
            if (!existing.m_20197_().isEmpty()) {
                return InteractionResult.SUCCESS;
            }
        }

        // Spawn the seat
        SeatEntity seat = new SeatEntity(ModEntities.SEAT_ENTITY.get(), level);
        // x and z are moved 0.5 to the block centre while y stays at the block's base; for
        // example, pos (10, 64, -3) gives (10.5, 64, -2.5).
        seat.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        // The seat is added to the level before the player's m_20329_ is called with it.
        level.m_7967_(seat);
        player.m_20329_(seat);
        return InteractionResult.SUCCESS;
    }

    @Override
    public List<ItemStack> m_49635_(BlockState pState, LootParams.Builder pParams) {
        // Drops one item of this block regardless of the state.
        return Collections.singletonList(new ItemStack(this));
    }



    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Rotation and mirroring only transform FACING, leaving WATERLOGGED as it was.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public float m_7749_(BlockState state, BlockGetter level, BlockPos pos) {
        return 1.0f;
    }

    @Override
    public BlockState m_7417_(BlockState stateIn, Direction facing, BlockState neighborState, LevelAccessor level, BlockPos currentPos, BlockPos facingPos) {
        if (stateIn.m_61143_(WATERLOGGED)) {
            // While waterlogged, each neighbour update schedules a Fluids.f_76193_ tick at this
            // position, using that fluid's delay for the level.
            level.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }
        return super.m_7417_(stateIn, facing, neighborState, level, currentPos, facingPos);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }
}
