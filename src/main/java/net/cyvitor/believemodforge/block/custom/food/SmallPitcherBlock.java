/*
 * Block built on Cycle1Shapes whose shape is chosen by its FACING value from the CenterBlockShapes
 * lookup.
 */
package net.cyvitor.believemodforge.block.custom.food;

import net.cyvitor.believemodforge.block.custom.parent_blocks.CenterBlockShapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle1Shapes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SmallPitcherBlock extends Cycle1Shapes {

    public SmallPitcherBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Reads only FACING from the state; world, position and collision context do not affect which
     * shape comes back.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        Direction direction = state.m_61143_(FACING);
        // CenterBlockShapes is shared with WineBlock, so an edit there reshapes both blocks.
        return CenterBlockShapes.getShape(direction);
    }
}
