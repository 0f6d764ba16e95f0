/*
 * Wall-mounted decoration on HFB whose one addition is a facing-based shape. The inherited FACING
 * value is passed to ThinVerticalSlabShapes to obtain it.
 */
package net.cyvitor.believemodforge.block.custom.wall_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ThinVerticalSlabShapes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

// 4 Horizontal Directions
public class SwordAndShieldBlock extends HFB {
    public SwordAndShieldBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    // Getting voxel shape for direction
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        Direction facing = state.m_61143_(FACING);
        return ThinVerticalSlabShapes.getShape(facing);
    }


}
