/*
 * Banner block built on HFB that changes nothing but its shape. The shape is looked up in
 * ArchSlabShapes from the FACING property the parent provides.
 */
package net.cyvitor.believemodforge.block.custom.wall_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.ArchSlabShapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

// 4 Horizontal Rotations
public class RedBannerBlock extends HFB {

    public RedBannerBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    // Getting voxel shape for the direction
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        Direction facing = state.m_61143_(FACING);
        return ArchSlabShapes.getShape(facing);
    }

}
