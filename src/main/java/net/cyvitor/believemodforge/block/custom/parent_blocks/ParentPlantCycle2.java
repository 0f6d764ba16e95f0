/*
 * A horizontal, waterloggable block holding three state properties. Placement sets FACING from the
 * player and WATERLOGGED from the fluid already there. Use advances CYCLE, rotation and mirroring
 * rewrite FACING, and breaking always drops one item of this block. When waterlogged, the block
 * reports water as its fluid and schedules a water tick whenever a neighbour changes, so nearby
 * water keeps flowing.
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
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

/**
 * Plant with three looks, CYCLE 0 to 2, stepped through by using it with the main hand. The outline
 * depends only on FACING.
 */
public class ParentPlantCycle2 extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {
    /**
     * The standard horizontal facing property, shared with the outline lookup and placement.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Three values, 0 to 2. Cycling with m_61122_ moves to the next value and wraps 2 back to 0.
     */
    public static final IntegerProperty CYCLE = IntegerProperty.m_61631_("cycle", 0, 2);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;


    public ParentPlantCycle2(BlockBehaviour.Properties properties) {
        super(properties);
        // The property list is built during super(properties), so CYCLE and WATERLOGGED can be set
        // here. FACING keeps the definition's default until placement sets it.
        this.m_49959_(this.m_49966_().m_61124_(CYCLE, 0).m_61124_(WATERLOGGED, false));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter p_60557_, BlockPos p_60558_, CollisionContext p_60559_) {
        // The CenterBlockShapes column. CYCLE and WATERLOGGED never change it; NORTH gives x
        // 3..13, z 4..12 at full height.
        return CenterBlockShapes.getShape(state.m_61143_(FACING));
    }
    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // Only on the server, where the player's game mode is read. Adventure-mode players get
        // FAIL and the state stays unchanged.
        if (!pLevel.f_46443_ && pPlayer instanceof ServerPlayer serverPlayer && serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE) {
            return InteractionResult.FAIL;
        }
        if (pHand == InteractionHand.MAIN_HAND) {
            // Flag 3 notifies neighbours and sends the change to clients. For example, CYCLE 2
            // becomes 0.
            pLevel.m_7731_(pPos, pState.m_61122_(CYCLE), 3);
            return InteractionResult.SUCCESS;
        } else {
            // Off-hand use returns PASS, leaving the state alone so other handling can proceed.
            return InteractionResult.PASS;
        }
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // All three properties must be registered here, or setting them in the constructor or
        // placement would fail.
        pBuilder.m_61104_(new Property[]{CYCLE, FACING, WATERLOGGED});
    }

    @Override
    public List<ItemStack> m_49635_(BlockState pState, LootParams.Builder pParams) {
        // The drop is always exactly one item of this block, whatever the CYCLE or tool; the loot
        // parameters are ignored.
        return Collections.singletonList(new ItemStack(this));
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // The fluid type is compared by identity, so only that exact water fluid counts as
        // waterlogged.
        boolean waterlogged = pContext.m_43725_().m_6425_(pContext.m_8083_()).m_76152_() == Fluids.f_76193_;
        // Facing is the opposite of where the player looks, so the block faces back at them; a
        // player looking north gives SOUTH.
        return this.m_49966_()
               .m_61124_(FACING, pContext.m_8125_().m_122424_())
               .m_61124_(WATERLOGGED, waterlogged);
    }

    @Override
    public FluidState m_5888_(BlockState pState) {
        // When not waterlogged, the inherited fluid state is used.
        return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
    }

    @Override
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // The mirror is turned into a rotation derived from the current facing, and then FACING is
        // rewritten through the rotate path.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRot) {
        // For example, CLOCKWISE_90 turns NORTH into EAST; other properties are kept.
        return pState.m_61124_(FACING, pRot.m_55954_(pState.m_61143_(FACING)));
    }

    @Override
    public float m_7749_(BlockState p_60472_, BlockGetter p_60473_, BlockPos p_60474_) {
        // Full brightness, so this block adds no ambient-occlusion darkening.
        return 1;
    }

    @Override
    public BlockState m_7417_(BlockState pState, Direction pDirection, BlockState pNeighborState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pNeighborPos) {
        if (pState.m_61143_(WATERLOGGED)) {
            // Schedules a water tick after water's own delay before delegating, so surrounding
            // water reacts to the neighbour change.
            pLevel.m_186469_(pCurrentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(pLevel));
        }

        return super.m_7417_(pState, pDirection, pNeighborState, pLevel, pCurrentPos, pNeighborPos);
    }
}
