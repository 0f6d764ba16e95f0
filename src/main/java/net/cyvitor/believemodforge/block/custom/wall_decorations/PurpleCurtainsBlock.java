/*
 * Curtain block that inherits its state handling from HFB_Connect and replaces only the shape. The
 * shape is chosen by the inherited FACING value through ArchSlabShapes.
 */
package net.cyvitor.believemodforge.block.custom.wall_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.ArchSlabShapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB_Connect;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

// 4 Horizontal Rotations
public class PurpleCurtainsBlock extends HFB_Connect {

    public PurpleCurtainsBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }


    // Getting voxel shape for the direction
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        Direction facing = state.m_61143_(FACING);
        return ArchSlabShapes.getShape(facing);
    }

}
