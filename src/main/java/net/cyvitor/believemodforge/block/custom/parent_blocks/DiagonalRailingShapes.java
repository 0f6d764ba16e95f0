package net.cyvitor.believemodforge.block.custom.parent_blocks;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Diagonal railings: a full-height plate, 2 sixteenths thick, on the edge opposite the facing.
 * NORTH gives z 14..16 and EAST x 0..2.
 */
public class DiagonalRailingShapes {

    private static final VoxelShape SHAPE_N = Block.m_49796_(0, 0, 14, 16, 16, 16);
    private static final VoxelShape SHAPE_E = Block.m_49796_(0, 0, 0, 2, 16, 16);
    private static final VoxelShape SHAPE_S = Block.m_49796_(0, 0, 0, 16, 16, 2);
    private static final VoxelShape SHAPE_W = Block.m_49796_(14, 0, 0, 16, 16, 16);

    public static VoxelShape getShape(Direction direction, Block block) {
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
