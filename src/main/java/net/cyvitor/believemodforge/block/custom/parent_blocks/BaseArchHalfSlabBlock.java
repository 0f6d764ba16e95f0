/*
 * A horizontally facing block that records, at placement, whether the click landed on one half of
 * the spot or the other, measured sideways to its facing. Placement derives both facing and side
 * from the click. The shape query turns LEFT into a Half and passes the facing to getCustomShape,
 * which subclasses can override to make use of that half.
 */
package net.cyvitor.believemodforge.block.custom.parent_blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BaseArchHalfSlabBlock extends HorizontalDirectionalBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Placement always sets LEFT and RIGHT as opposites; the default state has both false.
     */
    public static final BooleanProperty LEFT = BooleanProperty.m_61465_("left");
    public static final BooleanProperty RIGHT = BooleanProperty.m_61465_("right");

    public BaseArchHalfSlabBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(LEFT, false)
                .m_61124_(RIGHT, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, LEFT, RIGHT);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        Direction direction = state.m_61143_(FACING);
        boolean left = state.m_61143_(LEFT);
        // LEFT maps to TOP and anything else to BOTTOM; the base getCustomShape ignores the half
        // and passes only facing and this block on.
        Half half = left ? Half.TOP : Half.BOTTOM;
        return this.getCustomShape(direction, half);
    }

    protected VoxelShape getCustomShape(Direction direction, Half half) {
        return HalfArchSlabShapes.getShape(direction, this);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Faces back toward the player, as the opposite of their horizontal look direction.
        Direction facing = context.m_8125_().m_122424_();
        boolean left = isLeftSide(context, facing);
        return this.m_49966_()
                .m_61124_(FACING, facing)
                .m_61124_(LEFT, left)
                .m_61124_(RIGHT, !left);
    }

    /**
     * Compares the hit point's fraction within the block, along the axis sideways to the facing,
     * with 0.5. For NORTH, a click at x = 10.3 on the block at x = 10 gives 0.3 < 0.5, so left.
     * SOUTH and WEST flip the comparison. A fraction of exactly 0.5 gives false for every facing.
     */
    private boolean isLeftSide(BlockPlaceContext context, Direction facing) {
        switch (facing) {
            case NORTH:
                return context.m_43720_().f_82479_ - context.m_8083_().m_123341_() < 0.5;
            case SOUTH:
                return context.m_43720_().f_82479_ - context.m_8083_().m_123341_() > 0.5;
            case WEST:
                return context.m_43720_().f_82481_ - context.m_8083_().m_123343_() > 0.5;
            case EAST:
                return context.m_43720_().f_82481_ - context.m_8083_().m_123343_() < 0.5;
            // Any other facing counts as right.
            default:
                return false;
        }
    }
}
