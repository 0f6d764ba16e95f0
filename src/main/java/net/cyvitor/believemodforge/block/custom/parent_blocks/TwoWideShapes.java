/*
 * Maps a direction to one of four fixed shapes. Each shape spans 32 units along one horizontal
 * axis, so it reaches into the neighbouring block on one side. NORTH, and any direction the switch
 * does not list such as UP or DOWN, falls back to SHAPE_N.
 */
package net.cyvitor.believemodforge.block.custom.parent_blocks;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.VoxelShape;

public class TwoWideShapes {

    private static final VoxelShape SHAPE_N = Block.m_49796_(-16, 0, 0, 16, 16, 16);
    private static final VoxelShape SHAPE_S = Block.m_49796_(0, 0, 0, 32, 16, 16);
    private static final VoxelShape SHAPE_W = Block.m_49796_(0, 0, 0, 16, 16, 32);
    private static final VoxelShape SHAPE_E = Block.m_49796_(0, 0, -16, 16, 16, 16);

    public static VoxelShape getShape(Direction direction) {
        return switch (direction) {
            case SOUTH -> SHAPE_S;
            case WEST -> SHAPE_W;
            case EAST -> SHAPE_E;
            default -> SHAPE_N;
        };
    }
}
