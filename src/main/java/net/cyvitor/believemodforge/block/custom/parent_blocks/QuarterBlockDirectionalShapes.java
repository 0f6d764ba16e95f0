package net.cyvitor.believemodforge.block.custom.parent_blocks;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * QuarterBlockShapes boxes, 4 sixteenths thick, laid against the face the block is mounted on. On
 * the floor they are the QuarterBlockShapes box, on the ceiling that box lifted to y 12..16, and on
 * a wall a plate against the wall the facing points to: NORTH gives z 0..4.
 */
public class QuarterBlockDirectionalShapes {

    private static final VoxelShape WALL_N = Block.m_49796_(1, 2, 0, 15, 14, 4);
    private static final VoxelShape WALL_E = Block.m_49796_(12, 2, 1, 16, 14, 15);
    private static final VoxelShape WALL_S = Block.m_49796_(1, 2, 12, 15, 14, 16);
    private static final VoxelShape WALL_W = Block.m_49796_(0, 2, 1, 4, 14, 15);

    public static VoxelShape getDirectionalShape(Direction facing, AttachFace face) {
        return switch (face) {
            case FLOOR -> QuarterBlockShapes.getShape(facing);
            // A move of 0.75 block is 12 sixteenths, so y 0..4 becomes 12..16.
            case CEILING -> QuarterBlockShapes.getShape(facing).m_83216_(0.0, 0.75, 0.0);
            case WALL -> switch (facing) {
                case SOUTH -> WALL_S;
                case WEST -> WALL_W;
                case EAST -> WALL_E;
                default -> WALL_N;
            };
        };
    }
}
