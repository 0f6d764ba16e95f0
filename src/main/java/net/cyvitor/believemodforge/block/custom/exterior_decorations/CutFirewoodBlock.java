/*
 * A firewood block built on Cycle2Shapes that replaces only the outline, picking it by facing from
 * QuarterBlockShapes, so everything else, including where FACING is defined, comes from the
 * parent.
 */
package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle2Shapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.QuarterBlockShapes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class CutFirewoodBlock extends Cycle2Shapes {
    public CutFirewoodBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // FACING must be a registered property of the inherited state definition, or this lookup
        // would fail.
        Direction facing = state.m_61143_(FACING);
        // Return the corresponding shape from the QuarterBlockShapes
        return QuarterBlockShapes.getShape(facing);
    }
}
