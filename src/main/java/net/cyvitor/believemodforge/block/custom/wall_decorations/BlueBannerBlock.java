/*
 * A subclass of HFB whose only change is its shape. It reads HFB.FACING from the state and returns
 * the ArchSlabShapes shape for that direction, so each facing gets the same outline as an arch
 * slab turned that way.
 */
package net.cyvitor.believemodforge.block.custom.wall_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.ArchSlabShapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlueBannerBlock extends HFB {
    public BlueBannerBlock(Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        Direction direction = state.m_61143_(HFB.FACING);
        return ArchSlabShapes.getShape(direction);
    }
}
