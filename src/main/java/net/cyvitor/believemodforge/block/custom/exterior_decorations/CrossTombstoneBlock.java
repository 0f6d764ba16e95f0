/*
 * A tombstone block that takes all of its behaviour from HFB except its outline, which it looks up
 * by facing from CenterBlockShapes, so the shape follows the direction the block was placed in.
 */
package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.CenterBlockShapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class CrossTombstoneBlock extends HFB {
    public CrossTombstoneBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return CenterBlockShapes.getShape(state.m_61143_(FACING));
    }

}
