/*
 * Defines a two-block-long tub whose shape reaches past its own position in a direction chosen by
 * FACING, plus a LIT flag. A main-hand click flips LIT unless a server-side player is in adventure
 * mode. Placement sets FACING, and rotation and mirroring transform it. Shade brightness is fixed
 * at full, and breaking the tub yields one item of itself.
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
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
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

public class BathtubBlock extends HorizontalDirectionalBlock {
    // Properties
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Flipped by main-hand interaction and false by default.
     */
    public static final BooleanProperty LIT = BooleanProperty.m_61465_("lit");

    // Shapes mapped to each direction
    private static final VoxelShape SHAPE_N = m_49796_(-16.0, 0.0, 0.0, 16.0, 16.0, 16.0);
    private static final VoxelShape SHAPE_W = m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 32.0);
    private static final VoxelShape SHAPE_S = m_49796_(0.0, 0.0, 0.0, 32.0, 16.0, 16.0);
    private static final VoxelShape SHAPE_E = m_49796_(0.0, 0.0, -16.0, 16.0, 16.0, 16.0);

    public BathtubBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Starts NORTH and unlit. These values are only accepted because m_7926_ registers both
        // properties.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(LIT, false));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The default arm serves NORTH and any value not listed, returning the box that extends
        // toward negative x.
        return switch (state.m_61143_(FACING)) {
            case SOUTH -> SHAPE_S;
            case WEST -> SHAPE_W;
            case EAST -> SHAPE_E;
            default -> SHAPE_N;
        };
    }

    @SuppressWarnings("deprecation")
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Check if the player is in Adventure mode and prevent interaction (server-side only)
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer) {
            if (serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE) {
                return InteractionResult.FAIL;
            }
        }

        // Ensure interaction occurs only once per click (main hand only)
        if (hand == InteractionHand.MAIN_HAND) {
            // This write also happens on the client, because only the server side was guarded
            // above.
            level.m_7731_(pos, state.m_61122_(LIT), 3);

            // The returned result depends on the same side flag that the adventure check tests.
            return InteractionResult.m_19078_(level.f_46443_);
        }
        // Off-hand clicks return PASS and change nothing.
        return InteractionResult.PASS;
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // FACING is taken from the placement context's direction through m_122424_, and LIT stays
        // false.
        return this.m_49966_()
                .m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Only FACING is remapped by the rotation, and the shape switch above follows the new
        // value.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // The mirror is given the current FACING, and its result is passed to the state's
        // m_60717_.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    // No ambient occlusion darkening
    @Override
    public float m_7749_(BlockState state, BlockGetter level, BlockPos pos) {
        return 1.0F; // Full shade brightness
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Registers FACING and LIT; any property set elsewhere in the class must be listed here.
        builder.m_61104_(FACING, LIT);
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // Returns exactly one stack of this block regardless of state or loot parameters.
        return Collections.singletonList(new ItemStack(this));
    }
}
