/*
 * An HFB subclass whose only change is its shape: each call takes FACING from the state and
 * returns the matching CenterBlockShapes box.
 */
package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.CenterBlockShapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class WitchSignBlock extends HFB {

    public WitchSignBlock(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {

        Direction facing = pState.m_61143_(FACING);

        // The shape is never cached here; it is looked up again on every call from the current
        // facing.
        return CenterBlockShapes.getShape(facing);
    }
}
