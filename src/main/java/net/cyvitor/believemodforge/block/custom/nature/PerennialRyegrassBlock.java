/*
 * A block built on HFB whose single override gives it the central full-height column from
 * CenterBlockShapes, turned by its FACING; everything else is inherited.
 */
package net.cyvitor.believemodforge.block.custom.nature;

import net.cyvitor.believemodforge.block.custom.parent_blocks.CenterBlockShapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class PerennialRyegrassBlock extends HFB {

    public PerennialRyegrassBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * For example, FACING SOUTH yields x 3..13, z 4..12, y 0..16, the same box as NORTH. Only
     * FACING is read from the state.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        Direction direction = state.m_61143_(FACING);
        return CenterBlockShapes.getShape(direction);
    }
}
