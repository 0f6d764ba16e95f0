/*
 * A horizontally facing block with a LIT flag that main-hand use toggles. Placement turns FACING
 * toward the placer, while rotate and mirror change FACING and keep LIT. On the server,
 * adventure-mode players are refused, and drops are one item of this block.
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

import org.jetbrains.annotations.Nullable;

public class HFB_LIT extends HorizontalDirectionalBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty LIT = BooleanProperty.m_61465_("lit");

    public HFB_LIT(BlockBehaviour.Properties properties) {
        // No default state is registered here, so a placed block starts with whatever LIT value
        // the state definition yields first; placement only sets FACING.
        super(properties);
    }


    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        // The adventure check applies only on the server, where the player is a ServerPlayer;
        // there the click fails and LIT is unchanged.
        if (!level.f_46443_ && 
            player instanceof ServerPlayer serverPlayer &&
            serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE) {
            return InteractionResult.FAIL; // Prevent interaction in adventure mode
        }        
        // Cycling a boolean flips it, true to false and back; flag 3 notifies neighbours and
        // clients. Off-hand use returns PASS.
        if (hand == InteractionHand.MAIN_HAND) {
            level.m_7731_(pos, state.m_61122_(LIT), 3);
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }


    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        // FACING is set opposite the placer's look direction, so the block faces them.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
    
        // The mirror becomes a rotation of FACING, leaving LIT as it was.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // One item of this block, whatever the loot context.
        return Collections.singletonList(new ItemStack(this));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // LIT must be registered here, because toggling a property the definition lacks throws.
        builder.m_61104_(FACING, LIT);
    }

}
