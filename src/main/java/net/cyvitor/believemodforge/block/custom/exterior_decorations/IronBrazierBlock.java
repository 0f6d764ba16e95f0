/*
 * Defines a block with FACING and a two-value CYCLE that a main-hand use flips between 0 and 1.
 * CYCLE drives two things. The properties function gives 12 for a state at CYCLE 1 and 0
 * otherwise. While CYCLE is 1, a single particle is emitted above the block's centre. Placement
 * sets FACING with CYCLE 0, rotation and mirroring change only FACING, and drops are always one
 * item of the block.
 */
package net.cyvitor.believemodforge.block.custom.exterior_decorations;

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

public class IronBrazierBlock extends Block {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * The range is 0 to 1, so these are the only two values. The modulo in m_6227_ keeps every
     * value it writes inside this range.
     */
    public static final IntegerProperty CYCLE = IntegerProperty.m_61631_("cycle", 0, 1);


    public IronBrazierBlock(BlockBehaviour.Properties pProperties) {
        // The lambda reads CYCLE from each state, returning 12 when it is 1 and 0 when it is 0.
        super(pProperties.m_60953_(state -> state.m_61143_(CYCLE) == 1 ? 12 : 0));
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(CYCLE, 0)
        );
    }

    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // The adventure-mode refusal applies only when pLevel.f_46443_ is false and the player is
        // a ServerPlayer.
        if (!pLevel.f_46443_ && pPlayer instanceof ServerPlayer serverPlayer) {
            if (serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE) {
                return InteractionResult.FAIL;
            }
        }

        if (pHand == InteractionHand.MAIN_HAND) {
            // Cycle the block state on right-click (between 0 and 1)
            int currentCycle = pState.m_61143_(CYCLE);
            // For example, 0 becomes (0 + 1) % 2 = 1, and 1 becomes (1 + 1) % 2 = 0.
            int newCycle = (currentCycle + 1) % 2;  // Cycles between 0 and 1
            pLevel.m_7731_(pPos, pState.m_61124_(CYCLE, newCycle), 3);

            // Returns SUCCESS regardless of pLevel.f_46443_.
            return InteractionResult.SUCCESS;
        }

        return InteractionResult.PASS;
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        return this.m_49966_()
                .m_61124_(FACING, pContext.m_8125_().m_122424_())
                .m_61124_(CYCLE, 0);  // Set the default cycle to 0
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
    public List<ItemStack> m_49635_(BlockState pState, LootParams.Builder pParams) {
        return Collections.singletonList(new ItemStack(this));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING, CYCLE);
    }


    @Override
    public void m_214162_(BlockState pState, Level pLevel, BlockPos pPos, RandomSource pRandom) {
        // For example, at position (10, 64, -3) with CYCLE 1, the particle appears at (10.5, 65.0,
        // -2.5) with motion (0, 0.07, 0). With CYCLE 0 nothing is spawned, and pRandom is not read
        // in either case.
        if (pState.m_61143_(CYCLE) == 1) {
            double x = pPos.m_123341_() + 0.5;
            double y = pPos.m_123342_() + 1.0;
            double z = pPos.m_123343_() + 0.5;

            pLevel.m_7106_(ParticleTypes.f_123777_, x, y, z, 0.0D, 0.07D, 0.0D);
        }
    }
}
