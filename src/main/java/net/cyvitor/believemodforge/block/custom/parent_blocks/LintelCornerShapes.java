/*
 * Gives collision shapes for a lintel corner: an L of two 2-pixel-thick, 6-pixel-tall strips along
 * two edges, chosen by facing. For the top half, the L is shifted up half a block.
 */
package net.cyvitor.believemodforge.block.custom.parent_blocks;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class LintelCornerShapes {

    /**
     * For north, the strips run along the south edge (z 14–16) and the west edge (x 0–2).
     */
    private static final VoxelShape SHAPE_CORNER_NORTH = Shapes.m_83110_(
            Block.m_49796_(0, 0, 14, 16, 6, 16),
            Block.m_49796_(0, 0, 0, 2, 6, 16)
    );

    private static final VoxelShape SHAPE_CORNER_SOUTH = Shapes.m_83110_(
            Block.m_49796_(0, 0, 0, 16, 6, 2),
            Block.m_49796_(14, 0, 0, 16, 6, 16)
    );

    private static final VoxelShape SHAPE_CORNER_EAST = Shapes.m_83110_(
            Block.m_49796_(0, 0, 0, 2, 6, 16),
            Block.m_49796_(0, 0, 0, 16, 6, 2)
    );

    private static final VoxelShape SHAPE_CORNER_WEST = Shapes.m_83110_(
            Block.m_49796_(14, 0, 0, 16, 6, 16),
            Block.m_49796_(0, 0, 14, 16, 6, 16)
    );

    public static VoxelShape getCornerShape(Direction direction, Half type) {
        VoxelShape baseShape = switch (direction) {
            case NORTH -> SHAPE_CORNER_NORTH;
            case SOUTH -> SHAPE_CORNER_SOUTH;
            case EAST -> SHAPE_CORNER_EAST;
            case WEST -> SHAPE_CORNER_WEST;
            default -> SHAPE_CORNER_NORTH;
        };


        // Moving by 0.5 block lifts the L from y 0–6 to y 8–14. UP and DOWN use the north shape.
        if (type == Half.TOP) {
            return baseShape.m_83216_(0.0, 0.5, 0.0);
        } else {
            return baseShape;
        }
    }
}
