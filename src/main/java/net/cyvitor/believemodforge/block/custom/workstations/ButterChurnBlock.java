/*
 * Uses an HFB-based block, and gives it an outline from CenterBlockShapes chosen by its FACING;
 * placement, rotation and the rest are left to HFB.
 */
package net.cyvitor.believemodforge.block.custom.workstations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.CenterBlockShapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ButterChurnBlock extends HFB {
    public ButterChurnBlock(Properties properties) {
        super(properties);
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // FACING is inherited from HFB and must be registered there; it is the only input to the
        // shape.
        Direction facing = state.m_61143_(FACING);
        return CenterBlockShapes.getShape(facing);
    }
}
