/*
 * Defines a block with FACING and a LIT flag that a player flips by using the block with the main
 * hand. Placement sets only FACING, and rotation and mirroring transform FACING alone. Drops are
 * always one item of the block.
 */
package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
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

import org.jetbrains.annotations.Nullable;

public class HayTargetBlock extends Block {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty LIT = BooleanProperty.m_61465_("lit");

    public HayTargetBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // The adventure-mode refusal runs only when pLevel.f_46443_ is false and the player is a
        // ServerPlayer. Otherwise the check is skipped and the toggle below proceeds.
        if (!pLevel.f_46443_ && pPlayer instanceof ServerPlayer serverPlayer) {
            if (serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE) {
                return InteractionResult.FAIL;
            }
        }

        // Only the main hand toggles LIT. An off-hand call returns PASS and changes nothing.
        if (pHand == InteractionHand.MAIN_HAND) {
            // Toggle LIT state
            pLevel.m_7731_(pPos, pState.m_61122_(LIT), 3);
            // The result is built from pLevel.f_46443_, the same flag tested above, so the two
            // sides of the game can report different results for one toggle.
            return InteractionResult.m_19078_(pLevel.f_46443_);
        }

        return InteractionResult.PASS;
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // LIT is left as it is in the default state.
        return this.m_49966_()
                .m_61124_(FACING, pContext.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        // Only FACING is mapped by the rotation, and LIT carries over unchanged.
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // The mirror is turned into a rotation based on the current FACING and applied to the
        // whole state through m_60717_.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    @Override
    public List<ItemStack> m_49635_(BlockState pState, LootParams.Builder pParams) {
        return Collections.singletonList(new ItemStack(this));
    }

    @Override
    public float m_7749_(BlockState pState, BlockGetter pWorld, BlockPos pPos) {
        // Returns a constant value for every state and position.
        return 1.0f;
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING, LIT);
    }

}
