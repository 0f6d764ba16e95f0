package net.cyvitor.believemodforge.block.custom.parent_blocks;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A low box a quarter of a block high (y 0..4) in the middle of the cell, 14 wide across the
 * facing and 12 deep along it.
 */
public class QuarterBlockShapes {

    private static final VoxelShape SHAPE_N = Block.m_49796_(1, 0, 2, 15, 4, 14);
    private static final VoxelShape SHAPE_E = Block.m_49796_(2, 0, 1, 14, 4, 15);
    private static final VoxelShape SHAPE_S = Block.m_49796_(1, 0, 2, 15, 4, 14);
    private static final VoxelShape SHAPE_W = Block.m_49796_(2, 0, 1, 14, 4, 15);

    public static VoxelShape getShape(Direction direction) {
        return switch (direction) {
            case NORTH -> SHAPE_N;
            case SOUTH -> SHAPE_S;
            case WEST -> SHAPE_W;
            case EAST -> SHAPE_E;
            // UP and DOWN fall back to the north shape.
            default -> SHAPE_N;
        };
    }
}
