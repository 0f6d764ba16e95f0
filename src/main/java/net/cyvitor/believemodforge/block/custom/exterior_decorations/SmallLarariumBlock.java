/*
 * Declares a block built on Cycle1Shapes whose m_5940_ shape is chosen from ArchSlabShapes by its
 * FACING value.
 */
package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.ArchSlabShapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle1Shapes;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SmallLarariumBlock extends Cycle1Shapes {


    public SmallLarariumBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // FACING is inherited from Cycle1Shapes; whatever other state that parent defines has no
        // influence here, since only FACING picks the shape.
        return ArchSlabShapes.getShape(pState.m_61143_(FACING));
    }
}
