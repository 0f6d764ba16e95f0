/*
 * Defines a piano built on HFB whose outline comes from TwoWideShapes, looked up by FACING alone,
 * so every state with the same facing shares one shape. Its other behaviour is inherited from HFB.
 */
package net.cyvitor.believemodforge.block.custom.furniture;

import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;
import net.cyvitor.believemodforge.block.custom.parent_blocks.TwoWideShapes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class PianoBlock extends HFB {

    /**
     * The constructor passes the properties through unchanged. The only addition is the outline
     * lookup below.
     */
    public PianoBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        Direction facing = state.m_61143_(FACING);
        return TwoWideShapes.getShape(facing);
    }
}
