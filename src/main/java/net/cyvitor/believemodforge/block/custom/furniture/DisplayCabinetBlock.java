/*
 * Defines a block with a FACING direction and a LIT flag that a main-hand use toggles. Its shape
 * is 16 by 32 by 16 for every facing. Placement sets FACING from the context, and rotation and
 * mirroring transform FACING while keeping LIT. Server-side use by a player in adventure mode
 * fails before any toggle, and off-hand use passes. The drop list always holds one stack of the
 * block.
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

public class DisplayCabinetBlock extends Block {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty LIT = BooleanProperty.m_61465_("lit");
    /**
     * Box units are sixteenths of a block, so a height of 32 reaches a full block above the
     * block's own position.
     */
    private static final VoxelShape SHAPE_N = Block.m_49796_(0, 0, 0, 16, 32, 16);
    /**
     * All facings share this one box for now, but each direction has its own constant, so one can
     * be reshaped without touching the switch.
     */
    private static final VoxelShape SHAPE_W = SHAPE_N;
    private static final VoxelShape SHAPE_S = SHAPE_N;
    private static final VoxelShape SHAPE_E = SHAPE_N;

    public DisplayCabinetBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // The default state faces NORTH and is unlit; placement changes only FACING.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(LIT, false)
        );
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The game-mode check needs a ServerPlayer and runs only when level.f_46443_ is false; a
        // player in ADVENTURE gets FAIL with LIT unchanged.
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer && serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE) {
            return InteractionResult.FAIL;
        }

        // Limiting the toggle to the main hand means each use flips LIT at most once, even when
        // the off hand is also offered the interaction.
        if (hand == InteractionHand.MAIN_HAND) {
            // m_61122_ gives the state with LIT inverted, so false becomes true and true becomes
            // false; the flag value 3 is passed as is.
            level.m_7731_(pos, state.m_61122_(LIT), 3);
            return InteractionResult.m_19078_(level.f_46443_);
        }

        return InteractionResult.PASS;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        Direction facing = state.m_61143_(FACING);
        // Each facing maps to its own constant, and the default branch covers NORTH.
        return switch (facing) {
            case SOUTH -> SHAPE_S;
            case WEST -> SHAPE_W;
            case EAST -> SHAPE_E;
            default -> SHAPE_N;
        };
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // LIT keeps its default of false, so a newly placed cabinet is always unlit.
        return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        // Only FACING is rotated; LIT carries over unchanged.
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // Builds a rotation from pMirror and the current FACING and applies it to the whole state.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    @Override
    public float m_7749_(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        return 1.0F;
    }

    @Override
    public boolean m_6104_(BlockState thisState, BlockState otherState, Direction direction) {
        return false;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be added here for the FACING and LIT reads and writes above to
        // work.
        builder.m_61104_(FACING, LIT);
    }

    @Override
    public List<ItemStack> m_49635_(BlockState pState, LootParams.Builder pParams) {
        return Collections.singletonList(new ItemStack(this));
    }
}
