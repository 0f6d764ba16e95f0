/*
 * Wall-mounted block built on HFB whose only addition is a facing-dependent shape. The shape comes
 * from ThinVerticalSlabShapes, keyed by the FACING property inherited from the parent.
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
public class MountedShieldBlock extends HFB {

    public MountedShieldBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    // Getting voxel shape for the direction
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        Direction facing = state.m_61143_(FACING);
        return ThinVerticalSlabShapes.getShape(facing);
    }

}
