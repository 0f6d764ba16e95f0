/*
 * Rail decoration that takes its state behaviour from Cycle3Shapes and its outline from
 * TopQuarterShapes, chosen by the facing in its state.
 */
package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle3Shapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.TopQuarterShapes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class RailBlock extends Cycle3Shapes {
    public RailBlock(Properties properties) {
        super(properties);
    }

    /**
     * Only FACING decides the VoxelShape; the world, position and collision context are ignored,
     * so every rail facing one way shares an outline.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        Direction direction = state.m_61143_(FACING);
        return TopQuarterShapes.getShape(direction);
    }
}
