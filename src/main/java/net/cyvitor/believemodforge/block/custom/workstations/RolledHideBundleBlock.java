/*
 * A block whose outline follows its horizontal facing, looked up in CenterBlockShapes. FACING and
 * all other behaviour come from Cycle2Shapes.
 */
package net.cyvitor.believemodforge.block.custom.workstations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.CenterBlockShapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle2Shapes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class RolledHideBundleBlock extends Cycle2Shapes {
    public RolledHideBundleBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Only FACING chooses the shape; any other state values, the position and the collision
        // context are ignored.
        Direction facing = state.m_61143_(FACING);
        return CenterBlockShapes.getShape(facing);
    }
}
