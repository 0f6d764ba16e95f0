/*
 * Extends HFB_Connect and overrides only the shape method. It returns the ArchSlabShapes entry for
 * the state's inherited FACING, so no other property of the state affects the outline.
 */
package net.cyvitor.believemodforge.block.custom.wall_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.ArchSlabShapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB_Connect;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlueCurtainsBlock extends HFB_Connect {
    public BlueCurtainsBlock(Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        Direction direction = state.m_61143_(FACING);
        return ArchSlabShapes.getShape(direction);
    }
}
