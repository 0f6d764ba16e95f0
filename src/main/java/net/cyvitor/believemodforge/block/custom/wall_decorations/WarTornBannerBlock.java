/*
 * Banner block that extends Cycle3Shapes but overrides its shape with a lookup in ArchSlabShapes.
 * The lookup is keyed on the FACING property it inherits.
 */
package net.cyvitor.believemodforge.block.custom.wall_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.ArchSlabShapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle3Shapes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

// 4 Horizontal Rotations / 3 Vertical Types
public class WarTornBannerBlock extends Cycle3Shapes {

    public WarTornBannerBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    // Changing voxel shape to match direction
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        Direction facing = state.m_61143_(FACING);
        return ArchSlabShapes.getShape(facing);
    }

}
