/*
 * A facing block with a LIT flag that a main-hand right-click flips on and off, except for
 * adventure-mode players on the server. Placement turns it toward the player, rotation and
 * mirroring remap FACING, and breaking it drops one item of itself.
 */
package net.cyvitor.believemodforge.block.custom.exterior_decorations;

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
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class WellBlock extends HorizontalDirectionalBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Starts false in the default state; only the use handler changes it.
     */
    public static final BooleanProperty LIT = BooleanProperty.m_61465_("lit");

    public WellBlock(Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(LIT, false));
    }

    public InteractionResult m_6227_(BlockState state, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // This check runs on the server only: there, an adventure-mode player gets FAIL and the
        // block is left as it was.
        if (!pLevel.f_46443_ && pPlayer instanceof ServerPlayer serverPlayer) {
            if (serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE) {
                return InteractionResult.FAIL;
            }
        }

            // Only the main-hand call flips LIT, so a click that is processed for both hands
            // toggles it once; the off-hand call returns PASS.
            if (pHand == InteractionHand.MAIN_HAND) {
                // Cycling a boolean property flips it, for example false to true; flag 3 updates
                // the neighbours and sends the change to clients.
                pLevel.m_7731_(pPos, state.m_61122_(LIT), 3);
                return InteractionResult.m_19078_(pLevel.f_46443_);
            }

        return InteractionResult.PASS;


    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // The player's horizontal facing is reversed so the front points back at the player: a
        // player looking north places it facing south.
        return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
    }

    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    public boolean m_6104_(BlockState pState, BlockState pAdjacentBlockState, Direction pDirection) {
        return false;
    }

    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    /**
     * Returns one item of this block whatever the tool or loot parameters.
     */
    public List<ItemStack> m_49635_(BlockState pState, LootParams.Builder pBuilder) {
        return Collections.singletonList(new ItemStack(this));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(new Property[]{FACING, LIT});
    }
}
