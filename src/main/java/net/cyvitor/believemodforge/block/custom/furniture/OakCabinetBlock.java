/*
 * Defines a cabinet that faces one of four horizontal directions. Its state records the facing, a
 * three-value CYCLE, and whether the placing click landed on the left or the right half. Placement
 * compares the click offset within the block against 0.5, on an axis and in a direction chosen by
 * facing, and sets RIGHT to the opposite of LEFT. A main-hand interaction writes the state that
 * m_61122_ returns for CYCLE, unless the player is refused as an adventure-mode ServerPlayer. The
 * outline comes from ArchSlabShapes and is keyed by facing alone.
 */
package net.cyvitor.believemodforge.block.custom.furniture;

import net.cyvitor.believemodforge.block.custom.parent_blocks.ArchSlabShapes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class OakCabinetBlock extends HorizontalDirectionalBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * CYCLE holds 0 to 2, and only the interaction handler changes it.
     */
    public static final IntegerProperty CYCLE = IntegerProperty.m_61631_("cycle", 0, 2);
    public static final BooleanProperty LEFT = BooleanProperty.m_61465_("left");
    public static final BooleanProperty RIGHT = BooleanProperty.m_61465_("right");

    public OakCabinetBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default has both LEFT and RIGHT false, a combination that placement never produces.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.SOUTH)
                .m_61124_(CYCLE, 0)
                .m_61124_(LEFT, false)
                .m_61124_(RIGHT, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, CYCLE, LEFT, RIGHT);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        Direction facing = context.m_8125_().m_122424_();
        boolean isLeft;
        switch (facing) {
            case NORTH:
                // Example for NORTH: an f_82479_ of 10.3 against an m_123341_ of 10 gives an
                // offset of 0.3. That is under 0.5, so isLeft is true.
                isLeft = context.m_43720_().f_82479_ - context.m_8083_().m_123341_() < 0.5;
                break;
            case SOUTH:
                // SOUTH uses the same offset as NORTH with the comparison reversed, so an offset
                // of 0.3 gives isLeft false here.
                isLeft = context.m_43720_().f_82479_ - context.m_8083_().m_123341_() > 0.5;
                break;
            case WEST:
                // WEST and the default branch measure f_82481_ against m_123343_ instead, and they
                // use opposite comparisons to each other.
                isLeft = context.m_43720_().f_82481_ - context.m_8083_().m_123343_() > 0.5;
                break;
            default:
                // The default branch catches every facing that is not listed, so isLeft is always
                // assigned.
                isLeft = context.m_43720_().f_82481_ - context.m_8083_().m_123343_() < 0.5;
        }
        // Exactly one side flag is true after placement. An offset of exactly 0.5 fails every
        // branch's strict comparison, so it always yields LEFT false and RIGHT true.
        return this.m_49966_().m_61124_(FACING, facing).m_61124_(LEFT, isLeft).m_61124_(RIGHT, !isLeft);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The refusal applies only when f_46443_ is false and the player is an adventure-mode
        // ServerPlayer. Otherwise control falls through.
        if (!world.f_46443_ && player instanceof ServerPlayer serverPlayer && serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE) {
            return InteractionResult.FAIL;
        }

        // Only the main hand changes CYCLE, and any other hand returns PASS.
        if (hand == InteractionHand.MAIN_HAND) {
            world.m_7731_(pos, state.m_61122_(CYCLE), 3);
            return InteractionResult.m_19078_(world.f_46443_);
        }
        return InteractionResult.PASS;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // The shape ignores CYCLE, LEFT and RIGHT, so every state with the same facing has the
        // same outline.
        return ArchSlabShapes.getShape(state.m_61143_(FACING));
    }
}
