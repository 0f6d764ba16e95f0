/*
 * A decoration block built on HFB whose only override is its shape, taken from ArchSlabShapes by
 * the state's FACING, the same lookup several wheel blocks here use.
 */
package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.ArchSlabShapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class LargeWoodenCogBlock extends HFB {
    public LargeWoodenCogBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // FACING is not declared here, so it comes from HFB or its ancestors. No other property
        // affects the shape.
        return ArchSlabShapes.getShape(pState.m_61143_(FACING));
    }
}
