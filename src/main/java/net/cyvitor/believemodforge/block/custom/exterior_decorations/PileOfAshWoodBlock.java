/*
 * Ash-wood pile decoration that keeps the Cycle2Shapes behaviour but draws its outline from
 * TwoWideShapes, keyed on the state's facing.
 */
package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle2Shapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.TwoWideShapes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class PileOfAshWoodBlock extends Cycle2Shapes {
    public PileOfAshWoodBlock(Properties properties) {
        super(properties);
    }

    /**
     * The VoxelShape depends only on FACING; the level, position and collision context are
     * ignored, so the outline never changes with surroundings.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        Direction direction = state.m_61143_(FACING);
        return TwoWideShapes.getShape(direction);
    }
}
