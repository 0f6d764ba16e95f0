/*
 * Defines a cabinet block whose state carries a FACING direction and a boolean LIT. Placement sets
 * FACING from the placement context, and rotation and mirroring transform it. A main-hand
 * interaction flips LIT, except for a server-side player in adventure mode. The shape is one tall
 * box for every facing, and breaking the block yields one item of itself.
 */
package net.cyvitor.believemodforge.block.custom.furniture;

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
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class ApothecaryCabinetBlock extends Block {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty LIT = BooleanProperty.m_61465_("lit");

    // Calculated shapes for the apothecary cabinet
    private static final VoxelShape SHAPE_N = m_49796_(0, 0, 0, 16, 32, 16);
    private static final VoxelShape SHAPE_S = SHAPE_N;
    private static final VoxelShape SHAPE_W = SHAPE_N;
    private static final VoxelShape SHAPE_E = SHAPE_N;

    public ApothecaryCabinetBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Default state is NORTH with LIT false. Both properties must be registered in m_7926_
        // below, or setting them here is rejected.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(LIT, false));
    }

    @SuppressWarnings("deprecation")
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The adventure check only runs on the server with a ServerPlayer. On the client it is
        // skipped, so the main-hand branch below runs there too.
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer) {
            if (serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE) {
                return InteractionResult.FAIL;
            }
        }

        // Only the main hand flips LIT, so true becomes false and the reverse, once per click.
        if (hand == InteractionHand.MAIN_HAND) {
            level.m_7731_(pos, state.m_61122_(LIT), 3);
            return InteractionResult.m_19078_(level.f_46443_);
        }
        // Off-hand use returns PASS and leaves the state unchanged.
        return InteractionResult.PASS;
    }

    @SuppressWarnings("deprecation")
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        // FACING selects a constant, but all four hold the same box, so the result is the same
        // whichever way the block faces.
        return switch (state.m_61143_(FACING)) {
            case SOUTH -> SHAPE_S;
            case WEST -> SHAPE_W;
            case EAST -> SHAPE_E;
            default -> SHAPE_N;
        };
    }

    @Nullable
    @SuppressWarnings("deprecation")
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // FACING comes from the context's direction passed through m_122424_, while LIT keeps its
        // default of false.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @SuppressWarnings("deprecation")
    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // The rotation maps only FACING; LIT is carried over unchanged.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @SuppressWarnings("deprecation")
    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // FACING is given to the mirror, and its result is passed to the state's m_60717_ to
        // produce the mirrored state.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean m_6104_(BlockState state, BlockState adjacentBlockState, Direction side) {
        // Returns true for every neighbour state and side without inspecting either.
        return true;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, LIT);
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // Always one stack of this block, whatever the state or loot parameters, so FACING and LIT
        // are not kept on the item.
        return Collections.singletonList(new ItemStack(this));
    }
}
