/*
 * Extends Cycle3Shapes and overrides only the shape method. It reads the inherited FACING and
 * returns the CenterBlockShapes shape for that direction, so the outline depends on facing alone
 * and no other state property.
 */
package net.cyvitor.believemodforge.block.custom.wall_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.CenterBlockShapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle3Shapes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class FrogStatueBlock extends Cycle3Shapes {

    public FrogStatueBlock(Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        Direction direction = state.m_61143_(FACING);
        return CenterBlockShapes.getShape(direction);
    }
}
