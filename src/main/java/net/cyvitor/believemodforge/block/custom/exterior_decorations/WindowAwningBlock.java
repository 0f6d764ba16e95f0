/*
 * An awning that records in CONNECTED whether the blocks to its left and right are awnings of this
 * kind facing the same way. The value is computed on placement and again each time a neighbour
 * changes. Both go through updateConnectionState, which asks canConnect about the two side cells
 * and maps the pair of answers to NONE, LEFT, RIGHT or BOTH. All four facings share one box.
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

public class WindowAwningBlock extends HorizontalDirectionalBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final EnumProperty<LeftRightConnectionType> CONNECTED =
            EnumProperty.m_61587_("connected", LeftRightConnectionType.class);

    public WindowAwningBlock(Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(CONNECTED, LeftRightConnectionType.NONE));
    }

    /**
     * Each reduce runs over a single box, so it returns that box as is and the combining lambda
     * never runs. The box stops one pixel short of the top, at 15 of 16.
     */
    private static final VoxelShape SHAPE_N = Stream.of(
            Block.m_49796_(0, 0, 0, 16, 15, 16)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();
    private static final VoxelShape SHAPE_W = Stream.of(
            Block.m_49796_(0, 0, 0, 16, 15, 16)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();
    private static final VoxelShape SHAPE_S = Stream.of(
            Block.m_49796_(0, 0, 0, 16, 15, 16)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();
    private static final VoxelShape SHAPE_E = Stream.of(
            Block.m_49796_(0, 0, 0, 16, 15, 16)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    /**
     * FACING picks one of the four constants, but they hold identical boxes, so the shape is the
     * same in every direction. Any other value falls through to SHAPE_N.
     */
    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {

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

    public void m_6240_(Level pLevel, Player pPlayer, BlockPos pPos, BlockState pState, @Nullable BlockEntity pBlockEntity, ItemStack pTool) {
        super.m_6240_(pLevel, pPlayer, pPos, pState, pBlockEntity, pTool);
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, CONNECTED);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockState state = this.m_49966_()
                .m_61124_(FACING, context.m_8125_().m_122424_()); // Reverse facing direction

        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();

        // Connections are worked out from the neighbours present at placement time, so a new
        // awning placed beside a matching one is already joined on that side.
        return updateConnectionState(state, level, pos);
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean isMoving) {
        super.m_6861_(state, level, pos, neighborBlock, neighborPos, isMoving);

        // Writing only when CONNECTED actually changed matters. The flag-3 write notifies the
        // neighbours, which re-enters this method on adjacent awnings; without the check, they
        // would keep updating each other.
        BlockState updatedState = updateConnectionState(state, level, pos);
        if (!state.equals(updatedState)) {
            level.m_7731_(pos, updatedState, 3);
        }
    }

    private BlockState updateConnectionState(BlockState state, Level level, BlockPos pos) {
        Direction facing = state.m_61143_(FACING);
        // The side cells come from turning facing one way and the other, so left and right are
        // relative to where the awning points, not fixed world directions.
        BlockPos leftPos = pos.m_121945_(facing.m_122428_());
        BlockPos rightPos = pos.m_121945_(facing.m_122427_());

        boolean leftConnects = canConnect(level, leftPos, facing, pos);
        boolean rightConnects = canConnect(level, rightPos, facing, pos);

        // For example, a matching awning on the left side only gives LEFT, matches on both sides
        // give BOTH, and no match gives NONE.
        if (leftConnects && rightConnects) {
            return state.m_61124_(CONNECTED, LeftRightConnectionType.BOTH);
        } else if (leftConnects) {
            return state.m_61124_(CONNECTED, LeftRightConnectionType.LEFT);
        } else if (rightConnects) {
            return state.m_61124_(CONNECTED, LeftRightConnectionType.RIGHT);
        } else {
            return state.m_61124_(CONNECTED, LeftRightConnectionType.NONE);
        }
    }

    private boolean canConnect(Level level, BlockPos pos, Direction facing, BlockPos originPos) {
        BlockState OpStateFacing = level.m_8055_(pos);
        // A neighbour counts only if it is a WindowAwningBlock or subclass with exactly the same
        // FACING. An awning turned another way, or any other block, leaves that side unconnected.
        if (OpStateFacing.m_60734_() instanceof WindowAwningBlock && !pos.equals(originPos)) {
            return OpStateFacing.m_61143_(FACING) == facing;
        }
        return false;
    }

    public List<ItemStack> m_49635_(BlockState pState, LootParams.Builder pBuilder) {
        return Collections.singletonList(new ItemStack(this));
    }
}
