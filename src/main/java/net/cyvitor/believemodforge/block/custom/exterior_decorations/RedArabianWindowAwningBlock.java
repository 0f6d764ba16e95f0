/*
 * Models a horizontally facing awning whose CONNECTED state records which side neighbours are
 * awnings of this same class with the same FACING. On placement, m_5573_ sets FACING from the
 * placement context and then calls updateConnectionState to fill in CONNECTED. The m_6861_
 * override reruns the same calculation and writes the block back only when the result differs. The
 * m_5940_ override picks one of four shapes by FACING, and m_49635_ yields one stack of this
 * block.
 */
package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import net.cyvitor.believemodforge.block.LeftRightConnectionType;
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
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class RedArabianWindowAwningBlock extends HorizontalDirectionalBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * CONNECTED holds LeftRightConnectionType values; this class only ever writes NONE, LEFT,
     * RIGHT and BOTH, and NONE is the constructor default.
     */
    public static final EnumProperty<LeftRightConnectionType> CONNECTED = EnumProperty.m_61587_("connected", LeftRightConnectionType.class);


    public RedArabianWindowAwningBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state fixes FACING to NORTH and CONNECTED to NONE, the same two properties
        // that m_7926_ registers.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(CONNECTED, LeftRightConnectionType.NONE));

    }


    /**
     * Each shape reduces a stream of a single box, so the reducing lambda never runs and the
     * result is that box itself; the orElse fallback would only apply to an empty stream, and
     * extra boxes would be joined pairwise through Shapes.m_83113_.
     */
    private static final VoxelShape SHAPE_N = Stream.of(
            Block.m_49796_(0, 0, 0, 16, 16, 16)
    ).reduce((v1, v2) -> {return Shapes.m_83113_(v1, v2, BooleanOp.f_82695_);}).orElse(Shapes.m_83040_());

    /**
     * SHAPE_W, SHAPE_S and SHAPE_E use exactly the same box arguments as SHAPE_N, so all four
     * directions resolve to identical shapes; a direction-specific outline needs different box
     * numbers here.
     */
    private static final VoxelShape SHAPE_W = Stream.of(
            Block.m_49796_(0, 0, 0, 16, 16, 16)
    ).reduce((v1, v2) -> {return Shapes.m_83113_(v1, v2, BooleanOp.f_82695_);}).orElse(Shapes.m_83040_());

    private static final VoxelShape SHAPE_S = Stream.of(
            Block.m_49796_(0, 0, 0, 16, 16, 16)
    ).reduce((v1, v2) -> {return Shapes.m_83113_(v1, v2, BooleanOp.f_82695_);}).orElse(Shapes.m_83040_());

    private static final VoxelShape SHAPE_E = Stream.of(
            Block.m_49796_(0, 0, 0, 16, 16, 16)
    ).reduce((v1, v2) -> {return Shapes.m_83113_(v1, v2, BooleanOp.f_82695_);}).orElse(Shapes.m_83040_());

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // Any FACING value other than the four listed falls through to the default branch and gets
        // SHAPE_N.
        switch (pState.m_61143_(FACING)) {
            case NORTH -> {return SHAPE_N;}
            case WEST -> {return SHAPE_W;}
            case SOUTH -> {return SHAPE_S;}
            case EAST -> {return SHAPE_E;}
            default -> {return SHAPE_N;}
        }
    }

    @Override
    public void m_6240_(Level pLevel, Player pPlayer, BlockPos pPos, BlockState pState, @Nullable BlockEntity pTe, ItemStack pStack) {
        super.m_6240_(pLevel, pPlayer, pPos, pState, pTe, pStack);
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // The builder is ignored: whatever the context, the result is an immutable one-element
        // list holding a single ItemStack of this block.
        return Collections.singletonList(new ItemStack(this));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(new Property[]{FACING, CONNECTED});
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // FACING must be set before updateConnectionState runs, because the side positions it
        // checks are derived from that facing.
        BlockState state = this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
        Level level = pContext.m_43725_();
        BlockPos pos = pContext.m_8083_();
        return updateConnectionState(state, level, pos);
    }
    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean moving) {
        super.m_6861_(state, level, pos, block, fromPos, moving);
        BlockState newState = updateConnectionState(state, level, pos);
        // Comparing before writing means the level is only updated with flag 3 when the connection
        // type changed, e.g. a LEFT awning whose rightPos neighbour becomes a matching awning
        // turns into BOTH, while an unchanged state is not written back.
        if (!state.equals(newState)) {
            level.m_7731_(pos, newState, 3);
        }
    }

    // Picks the connection type from matching awnings on the left and right side.
    private BlockState updateConnectionState(BlockState state, Level level, BlockPos pos) {
        Direction facing = state.m_61143_(FACING);
        // The side positions are offsets of pos along m_122428_ and m_122427_ of FACING, so which
        // neighbour counts as left depends on the awning's own facing.
        BlockPos leftPos = pos.m_121945_(facing.m_122428_());
        BlockPos rightPos = pos.m_121945_(facing.m_122427_());

        boolean connectedLeft = canConnect(level, leftPos, facing, pos);
        boolean connectedRight = canConnect(level, rightPos, facing, pos);

        // Worked case: an awning facing NORTH with a NORTH-facing awning at leftPos and a
        // SOUTH-facing awning at rightPos gets LEFT, since the right neighbour fails the
        // same-facing test; with neither side matching the result is NONE.
        if (connectedLeft && connectedRight) {
            return state.m_61124_(CONNECTED, LeftRightConnectionType.BOTH);
        } else if (connectedLeft) {
            return state.m_61124_(CONNECTED, LeftRightConnectionType.LEFT);
        } else if (connectedRight) {
            return state.m_61124_(CONNECTED, LeftRightConnectionType.RIGHT);
        } else {
            return state.m_61124_(CONNECTED, LeftRightConnectionType.NONE);
        }
    }

    /**
     * A neighbour counts only if it is a RedArabianWindowAwningBlock facing the same direction.
     * Any other block, including air, gives false.
     */
    private boolean canConnect(Level level, BlockPos pos, Direction facing, BlockPos originPos) {
        BlockState state = level.m_8055_(pos);
        if (state.m_60734_() instanceof RedArabianWindowAwningBlock) {
            // Being the same class is not enough: a neighbour awning turned another way gives
            // false, and the position check also rejects a lookup of the origin block itself.
            return !pos.equals(originPos) && state.m_61143_(FACING) == facing;
        }
        return false;
    }
}
