/*
 * Gives an HFB-based block an outline that turns with it: m_5940_ reads FACING from the state and
 * hands it, together with the block itself, to HalfArchSlabShapes, which returns the shape.
 */
package net.cyvitor.believemodforge.block.custom.architecture;

import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;
import net.cyvitor.believemodforge.block.custom.parent_blocks.HalfArchSlabShapes;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Behaves as HFB except for its shape, the upper half that the diagonal beams also use.
 */
public class DiagonalTopBeamBlock extends HFB {
    public DiagonalTopBeamBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // World, position and collision context are ignored, so two states with equal FACING
        // always get the same outline.
        return HalfArchSlabShapes.getShape(state.m_61143_(FACING), this);
    }
}
