/*
 * A Cycle2Shapes subclass that changes only its shape: each call reads FACING from the state and
 * returns the box that CenterBlockShapes.getShape gives for that direction.
 */
package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.CenterBlockShapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle2Shapes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class WaterBucketBlock extends Cycle2Shapes {

    public WaterBucketBlock(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        Direction facing = pState.m_61143_(FACING);

        // Placement and the other state handling stay inherited; turning the block is enough to
        // turn its shape.
        return CenterBlockShapes.getShape(facing);
    }

}
