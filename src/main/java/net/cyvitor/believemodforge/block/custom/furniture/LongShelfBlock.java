/*
 * Shelf block on HFB whose outline comes from HalfArchSlabShapes, keyed by FACING and given this
 * block instance as a second argument. Everything else is inherited from HFB.
 */
package net.cyvitor.believemodforge.block.custom.furniture;

import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;
import net.cyvitor.believemodforge.block.custom.parent_blocks.HalfArchSlabShapes;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class LongShelfBlock extends HFB {
    public LongShelfBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }


    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // Unlike the bed and table lookups, this call passes the block itself along with the
        // facing.
        return HalfArchSlabShapes.getShape(pState.m_61143_(FACING), this);
    }
}
