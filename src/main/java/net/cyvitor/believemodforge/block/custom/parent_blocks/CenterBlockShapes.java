package net.cyvitor.believemodforge.block.custom.parent_blocks;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A full-height column standing in the middle of the cell, 10 wide across the facing and 8 deep
 * along it.
 */
public class CenterBlockShapes {

    private static final VoxelShape SHAPE_N = Block.m_49796_(3, 0, 4, 13, 16, 12);
    private static final VoxelShape SHAPE_E = Block.m_49796_(4, 0, 3, 12, 16, 13);
    private static final VoxelShape SHAPE_S = Block.m_49796_(3, 0, 4, 13, 16, 12);
    private static final VoxelShape SHAPE_W = Block.m_49796_(4, 0, 3, 12, 16, 13);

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
