/*
 * Defines an awning block that faces one horizontal direction. Its CONNECTED value records whether
 * awnings of the same class and FACING sit at the offsets FACING.m_122428_() and
 * FACING.m_122427_() from its own position. Placement sets FACING and then derives CONNECTED. Each
 * neighbour change recomputes CONNECTED and writes the block only when it differs. The four
 * per-direction shapes are all built from the same single box, so the shape lookup returns equal
 * shapes for every FACING.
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
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class GreenArabianWindowAwningBlock extends HorizontalDirectionalBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final EnumProperty<LeftRightConnectionType> CONNECTED = EnumProperty.m_61587_("connected", LeftRightConnectionType.class);

    public GreenArabianWindowAwningBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // The default state is FACING NORTH with CONNECTED NONE.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(CONNECTED, LeftRightConnectionType.NONE));
    }

    /**
     * Each SHAPE_ constant reduces a one-element stream, so reduce yields that single box,
     * spanning 0 to 16 on every axis. The m_83113_ combiner and the m_83040_ fallback are
     * therefore not reached. Any extra boxes added to the stream would be combined pairwise
     * through Shapes.m_83113_ with BooleanOp.f_82695_.
     */
    private static final VoxelShape SHAPE_N = Stream.of(
            Block.m_49796_(0, 0, 0, 16, 16, 16)
    ).reduce((v1, v2) -> {
        return Shapes.m_83113_(v1, v2, BooleanOp.f_82695_);
    }).orElse(Shapes.m_83040_());

    private static final VoxelShape SHAPE_W = Stream.of(
            Block.m_49796_(0, 0, 0, 16, 16, 16)
    ).reduce((v1, v2) -> {
        return Shapes.m_83113_(v1, v2, BooleanOp.f_82695_);
    }).orElse(Shapes.m_83040_());

    private static final VoxelShape SHAPE_S = Stream.of(
            Block.m_49796_(0, 0, 0, 16, 16, 16)
    ).reduce((v1, v2) -> {
        return Shapes.m_83113_(v1, v2, BooleanOp.f_82695_);
    }).orElse(Shapes.m_83040_());

    private static final VoxelShape SHAPE_E = Stream.of(
            Block.m_49796_(0, 0, 0, 16, 16, 16)
    ).reduce((v1, v2) -> {
        return Shapes.m_83113_(v1, v2, BooleanOp.f_82695_);
    }).orElse(Shapes.m_83040_());

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // Only FACING is read here, so CONNECTED has no effect on the outline.
        switch (pState.m_61143_(FACING)) {
            case NORTH:
                return SHAPE_N;
            case SOUTH:
                return SHAPE_S;
            case WEST:
                return SHAPE_W;
            case EAST:
                return SHAPE_E;
        }
        // Any FACING value outside the four cases falls back to SHAPE_N.
        return SHAPE_N;
    }

    @Override
    public void m_6240_(Level pLevel, Player pPlayer, BlockPos pPos, BlockState pState, @Nullable BlockEntity pBlockEntity, ItemStack pTool) {
        // Passes every argument unchanged to the superclass, so breaking behaves exactly as the
        // superclass defines it.
        super.m_6240_(pLevel, pPlayer, pPos, pState, pBlockEntity, pTool);
    }

    @Override
    public List<ItemStack> m_49635_(BlockState pState, LootParams.Builder pParams) {
        // Returns one item of this block, whatever the state or loot parameters hold.
        return Collections.singletonList(new ItemStack(this));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING, CONNECTED);
    }

    // Handle placement and set connection state on place
    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // CONNECTED starts as NONE from the default state. updateConnectionState then reads the
        // left and right neighbours from the level.
        BlockState state = this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
        Level level = pContext.m_43725_();
        BlockPos pos = pContext.m_8083_();
        return updateConnectionState(state, level, pos);
    }

    // Update connection dynamically when neighbors change
    @Override
    public void m_6861_(BlockState pState, Level pLevel, BlockPos pPos, Block pBlock, BlockPos pFromPos, boolean pIsMoving) {
        super.m_6861_(pState, pLevel, pPos, pBlock, pFromPos, pIsMoving);
        // FACING is copied through unchanged, so only CONNECTED can differ between pState and
        // updatedState.
        BlockState updatedState = this.updateConnectionState(pState, pLevel, pPos);
        if (!pState.equals(updatedState)) {
            pLevel.m_7731_(pPos, updatedState, 3);
        }
    }

    /**
     * Left and right are taken relative to FACING, so rotating the awning changes which neighbours
     * are checked. For example, a same-facing awning at leftPos with any other block at rightPos
     * gives LEFT. The same awning turned to another FACING gives NONE.
     */
    private BlockState updateConnectionState(BlockState pState, Level pLevel, BlockPos pPos) {
        Direction facing = pState.m_61143_(FACING);
        BlockPos leftPos = pPos.m_121945_(facing.m_122428_()); // Left neighbor
        BlockPos rightPos = pPos.m_121945_(facing.m_122427_());       // Right neighbor

        boolean leftConnects = canConnect(pLevel, leftPos, facing, pPos);  // Exclude the original position
        boolean rightConnects = canConnect(pLevel, rightPos, facing, pPos); // Exclude the original position

        if (leftConnects && rightConnects) {
            return pState.m_61124_(CONNECTED, LeftRightConnectionType.BOTH);
        } else if (leftConnects) {
            return pState.m_61124_(CONNECTED, LeftRightConnectionType.LEFT);
        } else if (rightConnects) {
            return pState.m_61124_(CONNECTED, LeftRightConnectionType.RIGHT);
        } else {
            return pState.m_61124_(CONNECTED, LeftRightConnectionType.NONE);
        }
    }

    private boolean canConnect(Level pLevel, BlockPos pPos, Direction facing, BlockPos originPos) {
        BlockState state = pLevel.m_8055_(pPos);
        // Check if the state is a GreenArabianWindowAwningBlock and is NOT the clicked position (originPos)
        if (state.m_60734_() instanceof GreenArabianWindowAwningBlock && !pPos.equals(originPos)) {
            // Only an exact FACING match connects, so a turned awning next door is treated like
            // any other block.
            return state.m_61143_(FACING) == facing;
        }
        return false;
    }

}
