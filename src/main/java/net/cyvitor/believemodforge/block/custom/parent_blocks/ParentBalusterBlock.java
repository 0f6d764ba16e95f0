/*
 * Defines a horizontally facing thin block that records whether same-facing balusters sit beside
 * it. updateConnectionState reads the two side positions derived from FACING, asks canConnect
 * about each, and folds the pair of booleans into one LeftRightConnectionType value. m_5573_ runs
 * it once at placement, and m_6861_ reruns it on each neighbour change, writing back only a
 * changed state. The shape comes from ThinVerticalSlabShapes by FACING alone, and every state
 * drops one item of this block.
 */
package net.cyvitor.believemodforge.block.custom.parent_blocks;

import java.util.Collections;
import java.util.List;

import net.cyvitor.believemodforge.block.LeftRightConnectionType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ParentBalusterBlock extends HorizontalDirectionalBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    // Left/right connectivity
    public static final EnumProperty<LeftRightConnectionType> CONNECTED =
            EnumProperty.m_61587_("connected", LeftRightConnectionType.class);

    public ParentBalusterBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The block starts facing NORTH with no connections; placement recomputes both values
        // straight away.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(CONNECTED, LeftRightConnectionType.NONE));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // CONNECTED must be registered next to FACING, because updateConnectionState sets it on
        // every state it returns.
        builder.m_61104_(FACING, CONNECTED);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // FACING has to be set before updateConnectionState runs, since the two side positions it
        // checks are derived from FACING.
        BlockState state = this.m_49966_().m_61124_(FACING, ctx.m_8125_().m_122424_());
        Level level = ctx.m_43725_();
        BlockPos pos = ctx.m_8083_();

        return updateConnectionState(state, level, pos);
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        super.m_6861_(state, level, pos, block, fromPos, isMoving);

        // This recomputes from the live world after the parent's handling; if a side neighbour is
        // removed or turned away, BOTH drops back to LEFT or RIGHT, and either of those drops to
        // NONE.
        BlockState updated = updateConnectionState(state, level, pos);
        // The m_7731_ call with flag 3 is skipped when the recomputed state equals the current
        // one, so an unchanged baluster writes nothing.
        if (!state.equals(updated)) {
            level.m_7731_(pos, updated, 3);
        }
    }

    private BlockState updateConnectionState(BlockState state, Level level, BlockPos pos) {
        Direction facing = state.m_61143_(FACING);
        // The names left and right follow the two calls: leftPos is the neighbour at
        // facing.m_122428_() and rightPos is the neighbour at facing.m_122427_().
        BlockPos leftPos = pos.m_121945_(facing.m_122428_());
        BlockPos rightPos = pos.m_121945_(facing.m_122427_());

        boolean left = canConnect(level, leftPos, facing, pos);
        boolean right = canConnect(level, rightPos, facing, pos);

        // For example, a match only at leftPos gives LEFT, matches on both sides give BOTH, and no
        // match gives NONE.
        if (left && right) {
            return state.m_61124_(CONNECTED, LeftRightConnectionType.BOTH);
        } else if (left) {
            return state.m_61124_(CONNECTED, LeftRightConnectionType.LEFT);
        } else if (right) {
            return state.m_61124_(CONNECTED, LeftRightConnectionType.RIGHT);
        } else {
            return state.m_61124_(CONNECTED, LeftRightConnectionType.NONE);
        }
    }

    private boolean canConnect(Level level, BlockPos neighborPos, Direction facing, BlockPos selfPos) {
        // The instanceof test comes first, and && stops there, so FACING is read only from blocks
        // of this type (subclasses included). A different block, or a baluster facing any other
        // way, gives false.
        BlockState neighborState = level.m_8055_(neighborPos);

        return neighborState.m_60734_() instanceof ParentBalusterBlock &&
                !neighborPos.equals(selfPos) &&
                neighborState.m_61143_(FACING) == facing;
    }
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter levelReader, BlockPos pos, CollisionContext context) {
        // The shape follows FACING only; CONNECTED does not change it.
        return ThinVerticalSlabShapes.getShape(state.m_61143_(FACING));
    }

    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Rotation changes FACING but keeps CONNECTED as stored, and only a later m_6861_
        // recomputes the connections.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // Mirroring also leaves CONNECTED untouched; only the facing-dependent result of
        // mirror.m_54846_ is applied.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public float m_7749_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        return 1F;
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // One item of this block is dropped whatever the connection state is.
        return Collections.singletonList(new ItemStack(this));
    }
}
