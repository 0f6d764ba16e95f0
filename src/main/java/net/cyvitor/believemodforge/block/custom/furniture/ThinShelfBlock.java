/*
 * Shelf block that keeps HFB's behaviour and replaces only the outline, taking the
 * ThinVerticalSlabShapes shape for its FACING value.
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

/**
 * Behaves as HFB except for its shape, a plate against the wall behind it.
 */
public class ThinShelfBlock extends HFB {
    public ThinShelfBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // FACING alone picks the shape, so states that share a facing always get the same outline
        // whatever the level, position or context. The wall shelf and the hanging shelves use this
        // same lookup.
        Direction facing = state.m_61143_(FACING);
        return ThinVerticalSlabShapes.getShape(facing);
    }
}
