/*
 * Gives collision shapes for a straight lintel: one strip 2 pixels thick and 6 pixels tall along a
 * single edge of the block, chosen by facing. For the top half, the strip is shifted up half a
 * block.
 */
package net.cyvitor.believemodforge.block.custom.parent_blocks;

import java.util.stream.Stream;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class LintelShapes {

    /**
     * The north lintel lies along the south edge (z 14–16). Each facing's strip sits on the side
     * opposite its name.
     */
    private static final VoxelShape SHAPE_N = Stream.of(
            Block.m_49796_(0, 0, 14, 16, 6, 16)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    private static final VoxelShape SHAPE_W = Stream.of(
            Block.m_49796_(14, 0, 0, 16, 6, 16)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    private static final VoxelShape SHAPE_S = Stream.of(
            Block.m_49796_(0, 0, 0, 16, 6, 2)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    private static final VoxelShape SHAPE_E = Stream.of(
            Block.m_49796_(0, 0, 0, 2, 6, 16)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    public static VoxelShape getShape(Direction direction, Half half) {
        VoxelShape baseShape = switch (direction) {
            case NORTH -> SHAPE_N;
            case SOUTH -> SHAPE_S;
            case WEST -> SHAPE_W;
            case EAST -> SHAPE_E;
            default -> SHAPE_N;
        };

        // Moving by 0.5 block puts a top lintel at y 8–14 instead of y 0–6. UP and DOWN fall back
        // to north.
        if (half == Half.TOP) {
            return baseShape.m_83216_(0.0, 0.5, 0.0);
        } else {
            return baseShape;
        }
    }

}
