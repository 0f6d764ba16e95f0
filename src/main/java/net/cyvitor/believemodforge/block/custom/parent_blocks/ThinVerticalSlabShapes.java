package net.cyvitor.believemodforge.block.custom.parent_blocks;

import java.util.stream.Stream;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Four precomputed outline boxes, each two units thick against one horizontal side and spanning y
 * 10 to 16, chosen by getShape from a Direction. UP, DOWN and any other direction fall back to the
 * north box. Each shape is built once, when the class loads, by reducing a one-element stream.
 * Java's reduce returns that single box without calling the m_83113_ lambda, and the m_83040_
 * fallback would only apply to an empty stream.
 */
public class ThinVerticalSlabShapes {

    private static final VoxelShape SHAPE_N = Stream.of(
            Block.m_49796_(0d, 10d, 14d, 16d, 16d, 16d)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).orElse(Shapes.m_83040_());
    private static final VoxelShape SHAPE_E = Stream.of(
            Block.m_49796_(0d, 10d, 0d, 2d, 16d, 16d)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).orElse(Shapes.m_83040_());
    private static final VoxelShape SHAPE_S = Stream.of(
            Block.m_49796_(0d, 10d, 0d, 16d, 16d, 2d)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).orElse(Shapes.m_83040_());
    private static final VoxelShape SHAPE_W = Stream.of(
            Block.m_49796_(14d, 10d, 0d, 16d, 16d, 16d)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).orElse(Shapes.m_83040_());

    public static VoxelShape getShape(Direction direction) {
        return switch (direction) {
            case NORTH -> SHAPE_N;
            case SOUTH -> SHAPE_S;
            case WEST  -> SHAPE_W;
            case EAST  -> SHAPE_E;
            default    -> SHAPE_N;
        };
    }
}
