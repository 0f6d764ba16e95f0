/*
 * Inherits all behaviour from HFB and overrides only the shape, which it takes by facing from
 * BedShapes.
 */
package net.cyvitor.believemodforge.block.custom.furniture;

import net.cyvitor.believemodforge.block.custom.parent_blocks.BedShapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BrownBedBlock extends HFB {
    public BrownBedBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * FACING is inherited from HFB, and the box returned for each direction is defined entirely by
     * BedShapes.getShape.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Get the direction the bed faces
        Direction facing = state.m_61143_(FACING);

        // Return the corresponding shape based on the direction
        return BedShapes.getShape(facing);
    }
}
