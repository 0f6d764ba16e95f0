/*
 * Bed block that keeps HFB's behaviour and only replaces the outline, which BedShapes picks from
 * the block's FACING value.
 */
package net.cyvitor.believemodforge.block.custom.furniture;

import net.cyvitor.believemodforge.block.custom.parent_blocks.BedShapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class VikingBedBlock extends HFB {
    public VikingBedBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // FACING is read on each call and handed to BedShapes, so the outline turns with the
        // block; the level, position and context are ignored. The dwarven bed uses the same
        // lookup.
        Direction facing = state.m_61143_(FACING);
        return BedShapes.getShape(facing);
    }
}
