/*
 * A block with a horizontal FACING and a boolean LIT in its state. Placement sets FACING from the
 * placement context, a main-hand use writes a new LIT value into the level, and ArchSlabShapes
 * supplies the shape from FACING alone. Rotation and mirroring change only FACING, and breaking
 * yields one item of this block whatever the state.
 */
package net.cyvitor.believemodforge.block.custom.food;

import java.util.Collections;
import java.util.List;

import net.cyvitor.believemodforge.block.custom.parent_blocks.ArchSlabShapes;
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

public class HangingRecipesBlock extends Block {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Created here with the name "lit", so this instance belongs to this class; states of this
     * block are read and written with it, not with another class's LIT.
     */
    public static final BooleanProperty LIT = BooleanProperty.m_61465_("lit");

    public HangingRecipesBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // The default state is FACING north and LIT false; placement starts from it, so a newly
        // placed block has LIT false.
        this.m_49959_((this.f_49792_.m_61090_())
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(LIT, false));
    }
    /**
     * There are three outcomes. An adventure-mode ServerPlayer gets FAIL and nothing changes. A
     * main-hand use stores the new state and returns the side-dependent result. Any other hand
     * gets PASS, so an off-hand call leaves LIT alone.
     */
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        if (!pLevel.f_46443_ && pPlayer instanceof ServerPlayer && ((ServerPlayer)pPlayer).f_8941_.m_9290_() == GameType.ADVENTURE) {
            return InteractionResult.FAIL;
        } else if (pHand == InteractionHand.MAIN_HAND) {
            // Stores the state that m_61122_ derives from LIT, with update flags 3; FACING is
            // carried over from pState unchanged.
            pLevel.m_7731_(pPos, pState.m_61122_(LIT), 3);
            return InteractionResult.m_19078_(pLevel.f_46443_);
        } else {
            return InteractionResult.PASS;
        }
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // Only FACING is set, to m_122424_ of the context's direction, so LIT keeps its default of
        // false.
        return this.m_49966_()
                .m_61124_(FACING,pContext.m_8125_().m_122424_());
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        Direction direction = pState.m_61143_(FACING);
        return ArchSlabShapes.getShape(direction);
    }

    public BlockState m_6843_(BlockState pState, Rotation pRot) {
        return pState.m_61124_(FACING, pRot.m_55954_(pState.m_61143_(FACING)));
    }

    /**
     * A Rotation is worked out from the mirror and the current FACING, then applied to the whole
     * state, so LIT survives the transform.
     */
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }
    /**
     * Returns 1.0F for every state and position, whatever FACING or LIT hold.
     */
    public float m_7749_(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        return 1.0F;
    }
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING, LIT);
    }

    /**
     * Ignores the state and the loot parameters, so the drop is always a single stack of this
     * block and neither LIT nor FACING is kept on it.
     */
    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder params) {
        return Collections.singletonList(new ItemStack(this));
    }
}
