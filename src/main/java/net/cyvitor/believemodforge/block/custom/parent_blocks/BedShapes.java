package net.cyvitor.believemodforge.block.custom.parent_blocks;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Two-block beds, 9 sixteenths high, running from this cell away from the facing. NORTH extends
 * into +z, SOUTH into -z, EAST into -x and WEST into +x.
 */
public class BedShapes {

    private static final VoxelShape SHAPE_N = Block.m_49796_(0, 0, 0, 16, 9, 32);
    private static final VoxelShape SHAPE_E = Block.m_49796_(-16, 0, 0, 16, 9, 16);
    private static final VoxelShape SHAPE_S = Block.m_49796_(0, 0, -16, 16, 9, 16);
    private static final VoxelShape SHAPE_W = Block.m_49796_(0, 0, 0, 32, 9, 16);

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
