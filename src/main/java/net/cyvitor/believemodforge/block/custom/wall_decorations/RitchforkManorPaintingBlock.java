/*
 * Painting block that keeps HFB's behaviour and overrides the shape only. The inherited FACING
 * value is handed to ArchSlabShapes to pick the shape for each rotation.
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
public class RitchforkManorPaintingBlock extends HFB {

    public RitchforkManorPaintingBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    // Changing voxel shape to match direction
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        Direction facing = state.m_61143_(FACING);
        return ArchSlabShapes.getShape(facing);
    }

}
