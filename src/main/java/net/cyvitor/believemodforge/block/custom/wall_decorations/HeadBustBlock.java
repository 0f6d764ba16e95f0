/*
 * Decorative block that takes all of its behaviour from HFB and overrides only its shape. The
 * shape follows the block's FACING value and is looked up in CenterBlockShapes.
 */
package net.cyvitor.believemodforge.block.custom.wall_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.CenterBlockShapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

// 4 Horizontal Rotations / Center Block
public class HeadBustBlock extends HFB {

    public HeadBustBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Reads the inherited FACING value from the state and passes it to CenterBlockShapes, so the
     * shape turns with the block. The level, position and collision context are ignored, so every
     * placement with the same facing gets the same shape.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        Direction facing = state.m_61143_(FACING);
        return CenterBlockShapes.getShape(facing);
    }

}
