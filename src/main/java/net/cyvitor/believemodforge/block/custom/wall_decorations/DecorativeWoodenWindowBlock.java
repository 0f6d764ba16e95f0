/*
 * A horizontally facing window block whose SHAPE property is recomputed from the blocks directly
 * above and below it. Placement and every neighbour change both pass through
 * updateConnectionState. That method treats a vertical neighbour as connected only when it is
 * another block of this class with the same facing, and treats a ParentArchSlabBlock or
 * ParentHalfArchBlock above as a cap. Placement sets FACING before the shape is computed, because
 * the connection test compares facings.
 */
package net.cyvitor.believemodforge.block.custom.wall_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentArchSlabBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentHalfArchBlock;
import net.cyvitor.believemodforge.block.util.WindowShape;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class DecorativeWoodenWindowBlock extends HorizontalDirectionalBlock {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final EnumProperty<WindowShape> SHAPE = EnumProperty.m_61587_("shape", WindowShape.class);

    public DecorativeWoodenWindowBlock(Properties properties) {
        super(properties);

        this.m_49959_(this.f_49792_
                .m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(SHAPE, WindowShape.BASE)
        );
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, SHAPE);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        Direction facing = ctx.m_7820_().m_122424_();
        // Looking straight up or down falls back to the horizontal direction
        if (facing == Direction.UP || facing == Direction.DOWN) {
            facing = ctx.m_8125_().m_122424_();
        }

        BlockState state = this.m_49966_().m_61124_(FACING, facing);
        return updateConnectionState(state, ctx.m_43725_(), ctx.m_8083_());
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean isMoving) {
        // The new state is written only when it differs from the current one, which avoids a
        // redundant write on every neighbour change.
        BlockState updated = updateConnectionState(state, level, pos);
        if (!state.equals(updated)) {
            level.m_7731_(pos, updated, 3);
        }
    }

    private BlockState updateConnectionState(BlockState state, Level level, BlockPos pos) {
        boolean connectUp = canConnect(level, pos.m_7494_(), state);
        boolean connectDown = canConnect(level, pos.m_7495_(), state);
        // The cap test looks only at the block above and ignores that block's facing.
        boolean isTopCap = isCapBlock(level.m_8055_(pos.m_7494_()).m_60734_());

        WindowShape shape;
        // The order of these checks sets priority. A matching window on both sides gives MIDDLE
        // even with a cap above. A cap above gives TOP even when a matching window is below. With
        // only a matching window below, the result is STACK. With only a matching window above, or
        // none at all, the result is BASE.
        if (connectUp && connectDown)
            shape = WindowShape.MIDDLE;
        else if (isTopCap)
            shape = WindowShape.TOP;
        else if (connectDown)
            shape = WindowShape.STACK;
        else
            shape = WindowShape.BASE;

        return state.m_61124_(SHAPE, shape);
    }

    private boolean canConnect(Level level, BlockPos pos, BlockState state) {
        BlockState neighbor = level.m_8055_(pos);
        // A neighbour of any other class, or one facing a different way, never counts as
        // connected.
        if (neighbor.m_60734_() instanceof DecorativeWoodenWindowBlock) {
            Direction thisFacing = neighbor.m_61143_(FACING);
            Direction currentFacing = state.m_61143_(FACING);
            return thisFacing == currentFacing;
        }
        return false;
    }

    private boolean isCapBlock(Block block) {
        return block instanceof ParentArchSlabBlock || block instanceof ParentHalfArchBlock;
    }
}
