/*
 * A pot block that keeps the state handling of Cycle1Shapes and replaces only its shape, looked up
 * in QuarterBlockShapes by facing.
 */
package net.cyvitor.believemodforge.block.custom.food;

import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle1Shapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.QuarterBlockShapes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class CastIronPotBlock extends Cycle1Shapes {
    public CastIronPotBlock(Properties properties) {
        super(properties);
    }

    /**
     * The shape depends solely on facing: world, position and context are unused, so pots facing
     * the same way always share a shape.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        Direction facing = state.m_61143_(FACING); // Get the block's facing direction
        return QuarterBlockShapes.getShape(facing); // Use the utility class to get the shape
    }
}
