/*
 * A decorative block that keeps all the state handling it inherits from Cycle2Shapes and replaces
 * only its shape, which it takes from TwoWideShapes by the facing stored in the state.
 */
package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle2Shapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.TwoWideShapes;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class WoodStacksBlock extends Cycle2Shapes {
    public WoodStacksBlock(Properties properties) {
        super(properties);
    }

    /**
     * Facing is the only input. Level, position and context are ignored, so stacks facing the same
     * way always get the same shape, whatever other inherited state values they hold.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return TwoWideShapes.getShape(state.m_61143_(FACING));
    }
}
