/*
 * A half-block-deep post decoration that tracks whether lightposts directly above and below
 * connect to it. Its state holds FACING and a CONNECTED value of UpDownConnectionType. Placement
 * sets FACING from the placement context and then computes CONNECTED. Every neighbor change
 * recomputes CONNECTED and writes it back only when it differs. The shape is a slab against the
 * side named by FACING, and breaking the block drops one item of itself.
 */
package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import net.cyvitor.believemodforge.block.UpDownConnectionType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class LightpostBlock extends HorizontalDirectionalBlock {
    /**
     * Redeclares the horizontal-facing property, so references inside this class read this field.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final EnumProperty<UpDownConnectionType> CONNECTED = EnumProperty.m_61587_("connected", UpDownConnectionType.class);

    public LightpostBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state is FACING NORTH with CONNECTED NONE, the same values a lone post
        // placed facing north would get.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(CONNECTED, UpDownConnectionType.NONE));
    }

    /**
     * Each shape is one full-height box half a block deep: NORTH fills z 0..8 of the 0..16 range,
     * SOUTH z 8..16, WEST x 0..8 and EAST x 8..16. With a one-element stream, the reduce just
     * returns that box.
     */
    private static final VoxelShape SHAPE_N = Stream.of(
            Block.m_49796_(0.00,0.00,0.00, 16.00,16.00,8.00)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).orElse(Shapes.m_83040_());
    private static final VoxelShape SHAPE_S = Stream.of(
            Block.m_49796_(0.00,0.00,8.00, 16.00,16.00,16.00)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).orElse(Shapes.m_83040_());
    private static final VoxelShape SHAPE_W = Stream.of(
            Block.m_49796_(0.00,0.00,0.00, 8.00,16.00,16.00)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).orElse(Shapes.m_83040_());
    private static final VoxelShape SHAPE_E = Stream.of(
            Block.m_49796_(8.00,0.00,0.00, 16.00,16.00,16.00)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).orElse(Shapes.m_83040_());

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // Facing values without a case fall back to the NORTH slab.
        switch (pState.m_61143_(FACING)) {
            case NORTH:
                return SHAPE_N;
            case SOUTH:
                return SHAPE_S;
            case WEST:
                return SHAPE_W;
            case EAST:
                return SHAPE_E;
            default:
                return SHAPE_N;
        }
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be registered here, because placement and neighbor updates set them
        // on every state.
        builder.m_61104_(FACING, CONNECTED);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // FACING must be set first, because the connection check compares it with the neighbors'
        // FACING.
        BlockState state = this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
        Level level = pContext.m_43725_();
        BlockPos pos = pContext.m_8083_();
        // The new post is not in the world yet, so this only looks at existing posts above and
        // below. Those neighbors recompute their own CONNECTED when they get the neighbor change.
        return updateConnectionState(state, level, pos);
    }

    @Override
    public List<ItemStack> m_49635_(BlockState blockstate, LootParams.Builder builder) {
        // Drops exactly one item, regardless of state or loot parameters.
        return Collections.singletonList(new ItemStack(this));
    }
    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        super.m_6861_(state, level, pos, block, fromPos, isMoving);
        // Recomputes from the current neighbors on every neighbor change, including changes from
        // blocks at the sides rather than above or below.
        BlockState updatedState = updateConnectionState(state, level, pos);
        // Writing only when the state has changed ends the chain. The write notifies the posts
        // above and below, they recompute, and this equality check stops the updates once nothing
        // changes.
        if (!state.equals(updatedState)) {
            level.m_7731_(pos, updatedState, 3);
        }
    }

    // Picks the connection type from the lightposts directly above and below
    private BlockState updateConnectionState(BlockState state, Level world, BlockPos pos) {
        Direction facing = state.m_61143_(FACING);
        BlockPos up = pos.m_7494_();
        BlockPos down = pos.m_7495_();

        // Both neighbors are tested against this post's own FACING, so a post turned a different
        // way breaks the link on that side.
        boolean connectUp = canConnect(world, up, facing, pos);
        boolean connectDown = canConnect(world, down, facing, pos);

        // Worked case: a same-facing post above and a differently facing post below give connectUp
        // true and connectDown false, so the result is UP. With neither matching, the result is
        // NONE.
        if (connectUp && connectDown) {
            return state.m_61124_(CONNECTED, UpDownConnectionType.BOTH);
        } else if (connectUp) {
            return state.m_61124_(CONNECTED, UpDownConnectionType.UP);
        } else if (connectDown) {
            return state.m_61124_(CONNECTED, UpDownConnectionType.DOWN);
        } else {
            return state.m_61124_(CONNECTED, UpDownConnectionType.NONE);
        }
    }

    // Only lightposts facing the same way connect
    private boolean canConnect(Level level, BlockPos pos, Direction coreFacing, BlockPos corePos) {
        BlockState state = level.m_8055_(pos);
        // Because of the && order, FACING is read from the neighbor only after it is known to be a
        // LightpostBlock, which guarantees the property exists on that state. The position test
        // excludes the post's own position.
        return state.m_60734_() instanceof LightpostBlock && !pos.equals(corePos) && (state.m_61143_(FACING) == coreFacing);
    }
    @Override
    public void m_6240_(Level pLevel, Player pPlayer, BlockPos pPos, BlockState pState, @Nullable BlockEntity pBlockEntity, ItemStack pStack) {
        super.m_6240_(pLevel, pPlayer, pPos, pState, pBlockEntity, pStack);
    }
}
