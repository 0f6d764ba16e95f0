/*
 * A horizontally facing, waterloggable block whose main-hand use steps a numeric CYCLE property,
 * so one block can switch between variants in place. Placement turns FACING opposite the placer's
 * horizontal look direction and sets WATERLOGGED from source water at the target spot; rotate and
 * mirror change FACING only. While WATERLOGGED is true the block reports still water as its fluid
 * and schedules a water tick on each neighbour update. Drops are exactly one item of this block.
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

public class Cycle4Shapes extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Holds five values, 0 through 4; cycling past 4 wraps back to 0.
     */
    public static final IntegerProperty CYCLE = IntegerProperty.m_61631_("cycle", 0, 4);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    

    public Cycle4Shapes(BlockBehaviour.Properties properties) {
        super(properties);
        // FACING keeps the state definition's default here; only CYCLE and WATERLOGGED are pinned,
        // and placement sets FACING later.
        this.m_49959_(this.m_49966_()
                .m_61124_(CYCLE, 0)
                .m_61124_(WATERLOGGED, false));
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        // The game-mode check runs only on the server, where the player is a ServerPlayer; an
        // adventure-mode player gets FAIL and CYCLE is left unchanged.
        if (!level.f_46443_ && 
            player instanceof ServerPlayer serverPlayer &&
            serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE) {
            return InteractionResult.FAIL; // Prevent interaction in adventure mode
        }        
        // Only the main hand advances CYCLE, and off-hand use returns PASS. Example: CYCLE 2
        // becomes 3, and 4 becomes 0. Flag 3 updates neighbours and sends the new state to
        // clients.
        if (hand == InteractionHand.MAIN_HAND) {
            level.m_7731_(pos, state.m_61122_(CYCLE), 3);
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // All three properties must be registered here, because setting a property the definition
        // lacks, as the constructor and placement do, throws.
        builder.m_61104_(CYCLE, FACING, WATERLOGGED);
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // Ignores the loot context and the tool used, returning one item of this block in an
        // unmodifiable list.
        return Collections.singletonList(new ItemStack(this));
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        // Compares the fluid type with still water, so a spot holding only flowing water gives a
        // dry block.
        boolean isWaterlogged = level.m_6425_(pos).m_76152_() == Fluids.f_76193_;
        // A player looking north places the block facing south, toward them.
        return this.m_49966_()
                .m_61124_(FACING, context.m_8125_().m_122424_())
                .m_61124_(WATERLOGGED, isWaterlogged);
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // The mirror is turned into the rotation that maps the current facing onto its mirror
        // image, so CYCLE and WATERLOGGED are kept.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    
    @Override
    public FluidState m_5888_(BlockState state) {
        // Still, non-falling water while WATERLOGGED, otherwise whatever the parent reports.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor world, BlockPos pos, BlockPos neighborPos) {
        if (state.m_61143_(WATERLOGGED)) {
            // Scheduling a tick at this position, after water's own tick delay, lets the contained
            // water spread toward a changed neighbour.
            world.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
        }
        return super.m_7417_(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    public float m_7749_(BlockState state, BlockGetter level, BlockPos pos) {
        return 1.0F; // Prevents dark shading
    }


}
