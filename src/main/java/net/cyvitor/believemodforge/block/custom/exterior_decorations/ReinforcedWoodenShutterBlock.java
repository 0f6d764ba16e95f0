/*
 * Defines a four-way facing shutter block with an integer CYCLE state that a main-hand interaction
 * changes. The m_6227_ handler first refuses adventure-mode players when pLevel.f_46443_ is false,
 * then writes the state produced by m_61122_ on CYCLE back to the level. Placement sets only
 * FACING from the placement context, the rotation and mirror overrides work from FACING alone, and
 * the item list is always a single stack of this block.
 */
package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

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
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class ReinforcedWoodenShutterBlock extends Block {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * CYCLE allows the five values 0 through 4; the default state starts at 0 and only m_6227_
     * changes it.
     */
    public static final IntegerProperty CYCLE = IntegerProperty.m_61631_("cycle", 0, 4);

    public ReinforcedWoodenShutterBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.f_49792_
                .m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(CYCLE, 0));
    }

    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // Players in adventure mode cannot change the shutter.
        if (!pLevel.f_46443_) {
            // Only a ServerPlayer has its game mode checked; any other Player type goes straight
            // on to the hand check.
            if (pPlayer instanceof ServerPlayer) {
                ServerPlayer serverPlayer = (ServerPlayer)pPlayer;
                if (serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE) {
                    // FAIL is returned before the hand is examined, so an adventure-mode player is
                    // refused with either hand.
                    return InteractionResult.FAIL;
                }
            }
        }

        // Only the main hand changes CYCLE; the other hand returns PASS and leaves the level
        // unchanged.
        if (pHand == InteractionHand.MAIN_HAND) {
            pLevel.m_7731_(pPos, pState.m_61122_(CYCLE), 3);
            // The returned result is built from pLevel.f_46443_, so it depends on which side the
            // level reports, while the state write above happens either way.
            return InteractionResult.m_19078_(pLevel.f_46443_);
        } else {
            return InteractionResult.PASS;
        }
    }

    /**
     * All four shape fields use the same single box, 0,8,0 to 16,16,16, so m_5940_ returns an
     * identical shape for every FACING; each one-element stream reduce just yields that box.
     */
    private static final VoxelShape SHAPE_N = Stream.of(
                Block.m_49796_(0, 8, 0, 16, 16, 16)
        ).reduce((v1, v2) -> {return Shapes.m_83113_(v1, v2, BooleanOp.f_82695_);}).orElse(Shapes.m_83040_());

        private static final VoxelShape SHAPE_W = Stream.of(
                Block.m_49796_(0, 8, 0, 16, 16, 16)
        ).reduce((v1, v2) -> {return Shapes.m_83113_(v1, v2, BooleanOp.f_82695_);}).orElse(Shapes.m_83040_());

        private static final VoxelShape SHAPE_S = Stream.of(
                Block.m_49796_(0, 8, 0, 16, 16, 16)
        ).reduce((v1, v2) -> {return Shapes.m_83113_(v1, v2, BooleanOp.f_82695_);}).orElse(Shapes.m_83040_());

        private static final VoxelShape SHAPE_E = Stream.of(
                Block.m_49796_(0, 8, 0, 16, 16, 16)
        ).reduce((v1, v2) -> {return Shapes.m_83113_(v1, v2, BooleanOp.f_82695_);}).orElse(Shapes.m_83040_());

        @Override
        public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
            switch (pState.m_61143_(FACING)){
                case NORTH: return SHAPE_N;
                case WEST: return SHAPE_W;
                case SOUTH: return SHAPE_S;
                case EAST: return SHAPE_E;
                default: return SHAPE_N;
            }
        }

        @Override
        protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
            // Registers CYCLE and FACING, the two properties the constructor, m_6227_ and m_5573_
            // rely on.
            pBuilder.m_61104_(CYCLE, FACING);
        }

        @Nullable
        @Override
        public BlockState m_5573_(BlockPlaceContext pContext) {
            // Only FACING is set here, so a newly placed shutter keeps the default CYCLE of 0.
            return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
        }

        @Override
        public BlockState m_6943_(BlockState pState, Mirror pMirror) {
            // Mirroring is handed to m_60717_ with a value pMirror derives from the current
            // FACING; CYCLE is never read here.
            return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
        }

        @Override
        public BlockState m_6843_(BlockState pState, Rotation pRotation) {
            // Rotation replaces FACING with pRotation's mapping of its current value, and CYCLE
            // keeps whatever value it had.
            return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
        }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // The builder is ignored and the list is one ItemStack of this block, whatever CYCLE or
        // FACING the state held.
        return Collections.singletonList(new ItemStack(this));
    }
}
