/*
 * Subclass of HFB that changes only m_5940_, returning the VoxelShape that ThinVerticalSlabShapes
 * gives for the state's FACING.
 */
package net.cyvitor.believemodforge.block.custom.furniture;

import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ThinVerticalSlabShapes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class DwarvenFancyShelfBlock extends HFB {
    public DwarvenFancyShelfBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * FACING resolves through HFB. The result depends only on that direction, so world, position
     * and collision context make no difference to the shape.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        Direction facing = state.m_61143_(FACING);
        return ThinVerticalSlabShapes.getShape(facing);
    }
}
