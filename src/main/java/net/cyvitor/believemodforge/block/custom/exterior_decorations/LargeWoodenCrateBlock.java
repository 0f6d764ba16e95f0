/*
 * A decoration block built on Cycle2Shapes that overrides only its shape, returning the
 * TwoWideShapes entry for the state's facing.
 */
package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle2Shapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.TwoWideShapes;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class LargeWoodenCrateBlock extends Cycle2Shapes {
    public LargeWoodenCrateBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // The shape depends only on the inherited FACING, so all other state values share one
        // shape per direction.
        return TwoWideShapes.getShape(pState.m_61143_(FACING));
    }
}
