/*
 * A horizontal-facing beam block whose state holds FACING, LEFT and RIGHT flags and a CYCLE
 * counter from 0 to 2. Placement reverses the context direction into FACING and uses where the hit
 * falls inside the cell to decide LEFT, with RIGHT set to the opposite. The shape is handed to
 * getCustomShape, which subclasses can override and which by default asks HalfArchSlabShapes.
 * Using the block advances CYCLE only when level.f_46443_ is false.
 */
package net.cyvitor.believemodforge.block.custom.parent_blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ParentDiagonalBeam extends HorizontalDirectionalBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Placement always sets LEFT and RIGHT as opposites, while the default state has both false.
     */
    public static final BooleanProperty LEFT = BooleanProperty.m_61465_("left"); // Whether it's the left half
    public static final BooleanProperty RIGHT = BooleanProperty.m_61465_("right"); // Whether it's the right half
    /**
     * The interaction steps through the values and wraps from 2 back to 0.
     */
    public static final IntegerProperty CYCLE = IntegerProperty.m_61631_("cycle", 0, 2); // Cycles through 0 to 2

    public ParentDiagonalBeam(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(LEFT, false)
                .m_61124_(RIGHT, false)
                .m_61124_(CYCLE, 0)); // Default to the first cycle
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING, LEFT, RIGHT, CYCLE);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        Direction facing = state.m_61143_(FACING);
        // LEFT set gives Half.TOP and LEFT clear gives Half.BOTTOM; that Half is passed along for
        // overrides, while the default getCustomShape uses only facing and this block.
        boolean left = state.m_61143_(LEFT);

        // Determine top or bottom placement
        Half half = left ? Half.TOP : Half.BOTTOM;
        return getCustomShape(facing, half); // Delegate to the overridable shape hook
    }

    /**
     * Subclasses can replace this; the default passes facing and this block to
     * HalfArchSlabShapes.getShape.
     */
    protected VoxelShape getCustomShape(Direction facing, Half half) {
        // Default implementation can be overridden by subclasses
        return HalfArchSlabShapes.getShape(facing,this);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // Invert the facing direction
        Direction inverseFacing = ctx.m_8125_().m_122424_();

        // Determine if the block is being placed on the right or left
        boolean isLeft = isLeftSide(ctx, inverseFacing);

        // Set both left and right properties
        return this.m_49966_()
                .m_61124_(FACING, inverseFacing)
                .m_61124_(LEFT, isLeft)
                .m_61124_(RIGHT, !isLeft);
    }

    /**
     * Compares the hit's offset inside the cell with its centre, along x for NORTH and SOUTH and
     * along z for WEST and EAST. Facing NORTH, a hit at pos.x + 0.3 gives 0.3 < 0.5, so LEFT;
     * facing SOUTH the same hit is right, because the sides swap when the facing turns. A hit
     * exactly at 0.5 counts as right for every facing.
     */
    private boolean isLeftSide(BlockPlaceContext ctx, Direction facing) {
        return switch (facing) {
            case NORTH -> ctx.m_43720_().f_82479_ - ctx.m_8083_().m_123341_() < 0.5;
            case SOUTH -> ctx.m_43720_().f_82479_ - ctx.m_8083_().m_123341_() > 0.5;
            case WEST -> ctx.m_43720_().f_82481_ - ctx.m_8083_().m_123343_() > 0.5;
            case EAST -> ctx.m_43720_().f_82481_ - ctx.m_8083_().m_123343_() < 0.5;
            // Any other direction counts as right.
            default -> false;
        };
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The cycle only changes when level.f_46443_ is false, but SUCCESS is returned either way.
        if (!level.f_46443_) {
            // Advance to the next cycle value
            int currentCycle = state.m_61143_(CYCLE);
            // The sequence runs 0, 1, 2, 0, and any value at or above 2 restarts at 0.
            int nextCycle = (currentCycle >= 2) ? 0 : currentCycle + 1;
            level.m_7731_(pos, state.m_61124_(CYCLE, nextCycle), 3);
        }
        return InteractionResult.SUCCESS; // Indicates the interaction was handled
    }

}
