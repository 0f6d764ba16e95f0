/*
 * Gives a block whose shape is taken from TopQuarterShapes for its FACING value, with state and
 * all other behaviour inherited from HFB.
 */
package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;
import net.cyvitor.believemodforge.block.custom.parent_blocks.TopQuarterShapes;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BrownMetalGrateBlock extends HFB {

    public BrownMetalGrateBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * FACING is inherited from HFB; the lookup ignores level, position and context, so the shape
     * varies only with that value.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return TopQuarterShapes.getShape(state.m_61143_(FACING));
    }
}
