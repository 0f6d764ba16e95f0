package net.cyvitor.believemodforge.block.custom.parent_blocks;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * The lower back quarter of the cell: half its height (y 0..8) and the back half of its depth,
 * on the edge opposite the facing. NORTH gives z 8..16.
 */
public class BackQuarterShapes {

    private static final VoxelShape SHAPE_N = Block.m_49796_(0, 0, 8, 16, 8, 16);
    private static final VoxelShape SHAPE_E = Block.m_49796_(0, 0, 0, 8, 8, 16);
    private static final VoxelShape SHAPE_S = Block.m_49796_(0, 0, 0, 16, 8, 8);
    private static final VoxelShape SHAPE_W = Block.m_49796_(8, 0, 0, 16, 8, 16);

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
