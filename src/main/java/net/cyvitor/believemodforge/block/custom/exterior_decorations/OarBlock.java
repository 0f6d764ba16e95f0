/*
 * Oar decoration that keeps the placement and state behaviour it inherits from Cycle1Shapes but
 * supplies its own outline, which comes from CenterBlockShapes.
 */
package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.CenterBlockShapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle1Shapes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class OarBlock extends Cycle1Shapes {
    public OarBlock(Properties properties) {
        super(properties);
    }

    /**
     * Only the state's FACING value picks the returned VoxelShape; the world, position and
     * collision context are ignored, so every oar facing one way shares one shape.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        Direction direction = state.m_61143_(FACING);
        return CenterBlockShapes.getShape(direction);
    }

}
