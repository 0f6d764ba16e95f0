/*
 * Supplies fixed shapes for an arch slab, one per horizontal facing, each a full-height wall 4
 * pixels thick against one side of the block space; getShape picks the shape by facing.
 */
package net.cyvitor.believemodforge.block.custom.parent_blocks;

import java.util.stream.Stream;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ArchSlabShapes {
    /**
     * Box in pixel units: full width and height, z from 12 to 16. Reducing a one-element stream
     * with a union just yields that box, so the empty fallback is not reached.
     */
    private static final VoxelShape SHAPE_N = Stream.of(
            Block.m_49796_(0,0,12,16,16,16)
    ).reduce((v1, v2) -> {
        return Shapes.m_83113_(v1, v2, BooleanOp.f_82695_);
    }).orElse(Shapes.m_83040_());

    private static final VoxelShape SHAPE_W = Stream.of(
            Block.m_49796_(12,0,0,16,16,16)
    ).reduce((v1, v2) -> {
        return Shapes.m_83113_(v1, v2, BooleanOp.f_82695_);
    }).orElse(Shapes.m_83040_());

    private static final VoxelShape SHAPE_S = Stream.of(
            Block.m_49796_(0,0,0,16,16,4)
    ).reduce((v1, v2) -> {
        return Shapes.m_83113_(v1, v2, BooleanOp.f_82695_);
    }).orElse(Shapes.m_83040_());

    private static final VoxelShape SHAPE_E = Stream.of(
            Block.m_49796_(0,0,0,4,16,16)
    ).reduce((v1, v2) -> {
        return Shapes.m_83113_(v1, v2, BooleanOp.f_82695_);
    }).orElse(Shapes.m_83040_());

    public static VoxelShape getShape(Direction direction) {
        return switch (direction) {
            case NORTH -> SHAPE_N;
            case SOUTH -> SHAPE_S;
            case WEST -> SHAPE_W;
            case EAST -> SHAPE_E;
            // Vertical directions fall back to the north shape.
            default -> SHAPE_N;
        };
    }
}
