package net.cyvitor.believemodforge.block.custom.architecture;

import net.cyvitor.believemodforge.block.custom.parent_blocks.ArchSlabShapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A decorative door: it does not open. FACING is inherited from HFB and picks the outline.
 */
public class OakDoorBlock extends HFB {
    public OakDoorBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // The panel stands against the side FACING names, from ArchSlabShapes.
        Direction facing = state.m_61143_(FACING);
        return ArchSlabShapes.getShape(facing);
    }
}
