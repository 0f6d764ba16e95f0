package net.cyvitor.believemodforge.block.custom.nature;

import net.cyvitor.believemodforge.block.custom.parent_blocks.CenterBlockShapes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A planter whose state, placement and drop come from LargePlanterBlock. This class only picks the
 * shape from CenterBlockShapes.
 */
public class SmallPlanterBlock extends LargePlanterBlock {

    public SmallPlanterBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * The shape depends on FACING alone, the only property the planter has.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        Direction direction = state.m_61143_(FACING);
        return CenterBlockShapes.getShape(direction);
    }
}
