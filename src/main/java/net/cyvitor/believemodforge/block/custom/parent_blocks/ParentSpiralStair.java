/*
 * Defines a horizontally facing stair-step block: a full-width lower half with a half-depth upper
 * step, plus a CYCLE value of 0 or 1 and LEFT and RIGHT flags. SOUTH_SHAPE is built from two
 * boxes, and the other three facings are derived once, when the class loads, by rotateShape. On
 * placement the block faces the player and exactly one of LEFT and RIGHT is set, chosen by which
 * half of the block the click hit. The outline is the precomputed shape for FACING, and rotate and
 * mirror change only FACING.
 */
package net.cyvitor.believemodforge.block.custom.parent_blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ParentSpiralStair extends HorizontalDirectionalBlock { // for 16px tall and wide
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Two values, 0 and 1; placement always starts it at 0.
     */
    public static final IntegerProperty CYCLE = IntegerProperty.m_61631_("cycle", 0, 1);
    public static final BooleanProperty LEFT = BooleanProperty.m_61465_("left");
    public static final BooleanProperty RIGHT = BooleanProperty.m_61465_("right");

    /**
     * Block.box takes pixel units 0–16: the first box fills the lower half, and the second covers
     * y 8–16 over z 0–8, the north half.
     */
    private static final VoxelShape SOUTH_SHAPE = Shapes.m_83110_(
            Block.m_49796_(0, 0, 0, 16, 8,16),
            Block.m_49796_(0, 8, 0, 16, 16, 8)
    );

    /**
     * Static fields initialise in order, so SOUTH_SHAPE must be declared above these three derived
     * shapes.
     */
    private static final VoxelShape NORTH_SHAPE = rotateShape(SOUTH_SHAPE, Direction.NORTH);
    private static final VoxelShape WEST_SHAPE = rotateShape(SOUTH_SHAPE, Direction.WEST);
    private static final VoxelShape EAST_SHAPE = rotateShape(SOUTH_SHAPE, Direction.EAST);

    public ParentSpiralStair(Properties properties) {
        super(properties);
        // In this default both LEFT and RIGHT are false; placement always makes one of them true.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.SOUTH)
                .m_61124_(CYCLE, 0)
                .m_61124_(LEFT, false)
                .m_61124_(RIGHT, false)
        );
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // The block faces back at the player: looking north places a south-facing block.
        Direction facing = pContext.m_8125_().m_122424_();
        boolean isLeftSide = isLeftSide(pContext, facing);

        return this.m_49966_()
                .m_61124_(FACING, facing)
                .m_61124_(CYCLE, 0)
                .m_61124_(LEFT, isLeftSide)
                .m_61124_(RIGHT, !isLeftSide);
    }

    /**
     * Takes the hit point's fractional x and z within the placement position and tests the axis
     * that runs across the facing.
     */
    private boolean isLeftSide(BlockPlaceContext ctx, Direction facing) {
        double hitX = ctx.m_43720_().f_82479_ - ctx.m_8083_().m_123341_();
        double hitZ = ctx.m_43720_().f_82481_ - ctx.m_8083_().m_123343_();

        return switch (facing) {
            // Example: facing south with hitX = 0.7 returns true (LEFT), and 0.3 returns false
            // (RIGHT); a hit at exactly 0.5 gives false for every facing.
            case NORTH -> hitX < 0.5;
            case SOUTH -> hitX > 0.5;
            case WEST -> hitZ > 0.5;
            case EAST -> hitZ < 0.5;
            // Placement passes only horizontal directions, so this branch is not reached from
            // there.
            default -> false;
        };
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return switch(pState.m_61143_(FACING)) {
            case NORTH -> NORTH_SHAPE;
            case SOUTH -> SOUTH_SHAPE;
            case WEST -> WEST_SHAPE;
            case EAST -> EAST_SHAPE;
            // FACING can hold only horizontal values, so this fallback is not reached.
            default -> SOUTH_SHAPE;
        };
    }

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING, CYCLE, LEFT, RIGHT);
    }

    // Direction-aware rotation helper
    private static VoxelShape rotateShape(VoxelShape shape, Direction direction) {
        // Starts from an empty shape and unions each transformed box into it.
        VoxelShape rotated = Shapes.m_83040_();

        // Box coordinates here are in block units, 0 to 1, so 1 - v mirrors a value across the
        // block's centre.
        for (AABB box : shape.m_83299_()) {
            AABB newBox = switch (direction) {
                // Mirrors both x and z, a half turn: the upper step at z 0–0.5 moves to z 0.5–1.
                case NORTH -> new AABB(
                        1 - box.f_82291_, box.f_82289_, 1 - box.f_82293_,
                        1 - box.f_82288_, box.f_82292_, 1 - box.f_82290_
                );
                // Swaps the axes: the upper step (x 0–1, z 0–0.5) becomes x 0.5–1, z 0–1, the east
                // half.
                case WEST -> new AABB(
                        1 - box.f_82293_, box.f_82289_, box.f_82288_,
                        1 - box.f_82290_, box.f_82292_, box.f_82291_
                );
                // Swaps the other way: the same step becomes x 0–0.5, z 0–1, the west half.
                case EAST -> new AABB(
                        box.f_82290_, box.f_82289_, 1 - box.f_82291_,
                        box.f_82293_, box.f_82292_, 1 - box.f_82288_
                );
                // SOUTH and the vertical directions keep the box unchanged.
                default -> box;
            };

            rotated = Shapes.m_83110_(rotated, Shapes.m_83064_(newBox));
        }

        return rotated;
    }
}
