/*
 * Uses an HFB-based block, and gives it an outline from TwoWideShapes chosen by its FACING;
 * everything else is left to HFB.
 */
package net.cyvitor.believemodforge.block.custom.workstations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;
import net.cyvitor.believemodforge.block.custom.parent_blocks.TwoWideShapes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ApothecaryTableBlock extends HFB {
    public ApothecaryTableBlock(Properties properties) {
        super(properties);
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // FACING is inherited from HFB, which must register it for this lookup to work; no other
        // state property affects the shape.
        Direction facing = state.m_61143_(FACING);
            return TwoWideShapes.getShape(facing);

    }
}
