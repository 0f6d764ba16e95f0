/*
 * Gives fixed collision shapes for a half arch slab, one per horizontal facing. Each is a single
 * box filling the upper half of the block on one side.
 */
package net.cyvitor.believemodforge.block.custom.parent_blocks;

import java.util.stream.Stream;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class HalfArchSlabShapes {

    /**
     * Reducing a one-element stream just returns that box. Here it is the top half (y 8–16) of the
     * south half (z 8–16).
     */
    private static final VoxelShape SHAPE_N = Stream.of(
            Block.m_49796_(0, 8, 8, 16, 16, 16)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    private static final VoxelShape SHAPE_E = Stream.of(
            Block.m_49796_(0, 8, 0, 8, 16, 16)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    private static final VoxelShape SHAPE_S = Stream.of(
            Block.m_49796_(0, 8, 0, 16, 16, 8)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    private static final VoxelShape SHAPE_W = Stream.of(
            Block.m_49796_(8, 8, 0, 16, 16, 16)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    /**
     * The block argument does not affect the result.
     */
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
