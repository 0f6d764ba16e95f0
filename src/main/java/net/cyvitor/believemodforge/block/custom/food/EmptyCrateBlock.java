/*
 * A crate block that keeps the state handling of Cycle3Shapes and overrides only its shape, taken
 * from BackQuarterShapes by facing.
 */
package net.cyvitor.believemodforge.block.custom.food;

import net.cyvitor.believemodforge.block.custom.parent_blocks.BackQuarterShapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle3Shapes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class EmptyCrateBlock extends Cycle3Shapes {
    public EmptyCrateBlock(Properties properties) {
        super(properties);
    }

    /**
     * Only the state's facing is read, so every crate facing a given direction gets the same
     * shape, wherever it stands and whatever its other state values.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        Direction facing = state.m_61143_(FACING); // Get the block's facing direction
        return BackQuarterShapes.getShape(facing); // Use the utility class to get the shape
    }
}
