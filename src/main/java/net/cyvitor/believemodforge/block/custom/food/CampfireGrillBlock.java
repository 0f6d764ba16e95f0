/*
 * A grill block with a facing and a three-step CYCLE value that the player advances by using it
 * with the main hand. At cycles 1 and 2 it gives off light of 12 and emits rising particles on
 * each animation tick; at cycle 0 it is dark and emits nothing. It is placed at cycle 0 facing
 * away from the placer, and rotation and mirroring change only its facing.
 */
package net.cyvitor.believemodforge.block.custom.food;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class CampfireGrillBlock extends Block {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * CYCLE takes the values 0, 1 and 2, and the interaction wraps 2 back to 0.
     */
    public static final IntegerProperty CYCLE = IntegerProperty.m_61631_("cycle", 0, 2);

    public CampfireGrillBlock(BlockBehaviour.Properties properties) {
        // The light function reads CYCLE from each state: it gives 12 for cycles 1 and 2 and 0 for
        // cycle 0.
        super(properties.m_60953_((state) -> {
            return (state.m_61143_(CYCLE) == 1 || state.m_61143_(CYCLE) == 2 ) ? 12 : 0;
        }));
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(CYCLE, 0));
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The Adventure-mode check applies only on the server and only for a ServerPlayer. There
        // it returns FAIL before the state can change.
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer) {
            // If the player is in Adventure mode, prevent any interaction
            if (serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE) {
                return InteractionResult.FAIL;
            }
        }

        // Only the main hand advances the cycle; any other hand falls through to PASS. For
        // example, cycle 2 becomes (2 + 1) % 3 = 0.
        if (hand == InteractionHand.MAIN_HAND) {
            int newCycle = (state.m_61143_(CYCLE) + 1) % 3;
            level.m_7731_(pos, state.m_61124_(CYCLE, newCycle), 3);
            return InteractionResult.m_19078_(level.f_46443_);
        }
        return InteractionResult.PASS;
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // CYCLE is set to 0 explicitly, so a newly placed grill always starts unlit.
        return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_()).m_61124_(CYCLE, 0);
    }

    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    /**
     * Mirroring is turned into the rotation that the mirror maps the current facing to, so only
     * FACING changes.
     */
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, CYCLE);
    }

    @Override
    public void m_214162_(BlockState pState, Level pLevel, BlockPos pPos, RandomSource pRandom) {
        // Particles appear only while the grill is lit, one per call. Each appears at the top
        // centre of the block, (x + 0.5, y + 1.0, z + 0.5), moving upward at 0.07 with no sideways
        // motion.
        if (pState.m_61143_(CYCLE) == 1 || pState.m_61143_(CYCLE) == 2) {
            double x = pPos.m_123341_() + 0.5;
            double y = pPos.m_123342_() + 1.0;
            double z = pPos.m_123343_() + 0.5;
            pLevel.m_7106_(ParticleTypes.f_123777_, x, y, z, 0.0, 0.07, 0.0);
        }
    }

    /**
     * Always drops one grill item, whatever the CYCLE or facing.
     */
    @Override
    public List<ItemStack> m_49635_(BlockState pState, LootParams.Builder builder) {
        return Collections.singletonList(new ItemStack(this));
    }
}
