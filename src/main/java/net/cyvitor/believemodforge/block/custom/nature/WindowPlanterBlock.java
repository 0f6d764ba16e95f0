package net.cyvitor.believemodforge.block.custom.nature;

import net.cyvitor.believemodforge.block.custom.parent_blocks.BackQuarterShapes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A planter whose state, placement and drop come from LargePlanterBlock. This class only picks the
 * shape from BackQuarterShapes.
 */
public class WindowPlanterBlock extends LargePlanterBlock {

    public WindowPlanterBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * The shape depends on FACING alone, the only property the planter has.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        Direction direction = state.m_61143_(FACING);
        return BackQuarterShapes.getShape(direction);
    }
}
