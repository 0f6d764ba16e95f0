/*
 * Bookcase whose outline spans two blocks' width, with a LIT state that can be toggled. Placement
 * sets FACING opposite the context's m_8125_ direction, and rotation and mirroring both recompute
 * FACING. The outline is picked by facing from four fixed boxes, each of which reaches one block
 * past the bookcase's own cell. Using it with the main hand flips LIT, except for server-side
 * players in ADVENTURE mode, who get FAIL. Breaking it always yields one item of itself.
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

public class LargeBookcaseBlock extends HorizontalDirectionalBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Defaults to false. Only the main-hand use path changes it, by cycling between the two
     * values.
     */
    public static final BooleanProperty LIT = BooleanProperty.m_61465_("lit");

    /**
     * Each box extends 16 units beyond the 0 to 16 cell on one side: north toward negative x, west
     * toward positive z, south toward positive x and east toward negative z.
     */
    private static final VoxelShape SHAPE_N = Block.m_49796_(-16.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D);
    private static final VoxelShape SHAPE_W = Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, 32.0D);
    private static final VoxelShape SHAPE_S = Block.m_49796_(0.0D, 0.0D, 0.0D, 32.0D, 16.0D, 16.0D);
    private static final VoxelShape SHAPE_E = Block.m_49796_(0.0D, 0.0D, -16.0D, 16.0D, 16.0D, 16.0D);

    public LargeBookcaseBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(LIT, Boolean.valueOf(false)));
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // The ADVENTURE check runs only when f_46443_ is false and the player is a ServerPlayer.
        // In every other case the call falls through to the hand check.
        if (!pLevel.f_46443_ && pPlayer instanceof ServerPlayer serverPlayer && serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE) {
            return InteractionResult.FAIL;
        } else if (pHand == InteractionHand.MAIN_HAND) {
            // Only the main hand toggles, so a single use handled for both hands flips LIT once
            // rather than twice. The off hand returns PASS.
            pLevel.m_7731_(pPos, pState.m_61122_(LIT), 3);
            return InteractionResult.m_19078_(pLevel.f_46443_);
        } else {
            return InteractionResult.PASS;
        }
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // Reads the same horizontal-facing property object as FACING. NORTH and any value not
        // listed fall to SHAPE_N.
        switch (pState.m_61143_(BlockStateProperties.f_61374_)) {
            case SOUTH:
                return SHAPE_S;
            case WEST:
                return SHAPE_W;
            case EAST:
                return SHAPE_E;
            default:
                return SHAPE_N;
        }
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRot) {
        return pState.m_61124_(FACING, pRot.m_55954_(pState.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // The mirror is turned into a Rotation for the current facing, and that Rotation is
        // applied to the whole state via m_60717_.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING, LIT);
    }

    @Override
    public List<ItemStack> m_49635_(BlockState pState, LootParams.Builder pBuilder) {
        return Collections.singletonList(new ItemStack(this));
    }

}
