/*
 * Defines a block with a FACING direction and a boolean LIT state that a main-hand interaction
 * changes. The m_6227_ handler refuses adventure-mode ServerPlayers when pLevel.f_46443_ is false,
 * then writes the state from m_61122_ on LIT back with flag 3. Placement, rotation and mirroring
 * only touch FACING, m_7749_ returns a fixed 1f, and the item list is always one stack of this
 * block.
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
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class StackOfCratesBlock extends Block {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty LIT = BooleanProperty.m_61465_("lit");

    public StackOfCratesBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // Players in adventure mode cannot toggle the block.
        if (!pLevel.f_46443_) {
            if (pPlayer instanceof ServerPlayer) {
                ServerPlayer serverPlayer = (ServerPlayer)pPlayer;
                if (serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE) {
                    return InteractionResult.FAIL;
                }
            }
        }

        // Off-hand calls return PASS and leave LIT as it is; only the main hand reaches the write.
        if (pHand == InteractionHand.MAIN_HAND) {
            pLevel.m_7731_(pPos, pState.m_61122_(LIT), 3);
            return InteractionResult.m_19078_(pLevel.f_46443_);
        } else {
            return InteractionResult.PASS;
        }
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // Only FACING is set at placement, so LIT keeps the default state's value.
        return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    @Override
    public float m_7749_(BlockState state, BlockGetter world, BlockPos pos) {
        // The value is the same for every state, world and position, so LIT has no effect on it.
        return 1f;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING and LIT are registered here; m_6227_, m_5573_ and the rotation and mirror
        // overrides all read or set them.
        builder.m_61104_(new Property[]{FACING, LIT});
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // The builder is ignored, so the list is one ItemStack of this block whether LIT is set or
        // not.
        return Collections.singletonList(new ItemStack(this));
    }

}
