/*
 * A horizontally facing casket block whose main-hand use flips a lit flag, with its outline looked
 * up by facing from TwoWideShapes. Placement turns the front toward the placing player, the rotate
 * and mirror hooks keep that facing consistent when the block is transformed, and breaking always
 * yields exactly one casket item. FACING and LIT, registered in the state definition, are the only
 * state the methods read or write.
 */
package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import java.util.Collections;
import java.util.List;

import net.cyvitor.believemodforge.block.custom.parent_blocks.TwoWideShapes;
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
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class ClosedCasketBlock extends Block {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty LIT = BooleanProperty.m_61465_("lit");

    public ClosedCasketBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The adventure check runs only on the server, where the player is a ServerPlayer; there
        // an adventure-mode player gets FAIL and the block is left unchanged.
        if (!level.f_46443_ && player instanceof ServerPlayer player1) {
            if (player1.f_8941_.m_9290_() == GameType.ADVENTURE) {
                return InteractionResult.FAIL;
            }
        }

        if (hand == InteractionHand.MAIN_HAND) {
            // Cycling a boolean flips it, so each main-hand click alternates between lit and
            // unlit; flag 3 both triggers block updates and sends the new state to clients.
            level.m_7731_(pos, state.m_61122_(LIT), 3);
            // Success on the client so the hand swings, consume on the server.
            return InteractionResult.m_19078_(level.f_46443_);
        }
        return InteractionResult.PASS;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return TwoWideShapes.getShape(state.m_61143_(FACING));
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // The front faces back at the player: someone looking north places it facing south.
        return m_49966_().m_61124_(FACING, ctx.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // One casket item regardless of lit state or tool; no loot table is consulted.
        return Collections.singletonList(new ItemStack(this));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, LIT);
    }
}
