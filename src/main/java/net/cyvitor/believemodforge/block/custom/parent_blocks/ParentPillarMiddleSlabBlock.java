/*
 * Block whose outline depends only on its facing. The shape method reads HFB.FACING from the state
 * and returns what ArchSlabShapes gives for that direction, while all other behaviour is inherited
 * unchanged from HFB.
 */
package net.cyvitor.believemodforge.block.custom.parent_blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ParentPillarMiddleSlabBlock extends HFB {

    public ParentPillarMiddleSlabBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        Direction facing = state.m_61143_(HFB.FACING);
        return ArchSlabShapes.getShape(facing);
    }
}
