/*
 * A horizontally facing block that can hold water and sits in a bottom or top half, with an
 * L-shaped outline made of two thin walls. Placement takes FACING from PlacementHelper and the
 * half from the clicked face or the click height. The outline is built once in a static block,
 * then shifted for the half and rotated by FACING each time it is requested. Clicking the top or
 * bottom face while holding this block's item stacks another copy into the neighbouring cell with
 * the half flipped. While WATERLOGGED is true, neighbour updates schedule fluid ticks and the
 * fluid query reports the scheduled fluid.
 */
package net.cyvitor.believemodforge.block.custom.parent_blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class CornerRailingShapes extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Stored under the name "type", and read by the shape code and written by both placement
     * paths.
     */
    public static final EnumProperty<Half> TYPE_UPDOWN = EnumProperty.m_61587_("type", Half.class);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    public CornerRailingShapes(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state faces north, sits in the bottom half and holds no water.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(TYPE_UPDOWN, Half.BOTTOM)
                .m_61124_(WATERLOGGED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(new Property[]{FACING, TYPE_UPDOWN, WATERLOGGED});
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockPos pos = context.m_8083_();
        // The opposite of the context's horizontal direction goes to PlacementHelper together with
        // the position and context, and whatever it returns becomes FACING.
        Direction direction = PlacementHelper.getHitVecHorizontalAxisDirection(context.m_8125_().m_122424_(), pos, context);
        // The block's coordinate is subtracted from the hit location, so a side click gives a
        // value in 0..1: for example 0.7 picks TOP, while exactly 0.5 picks BOTTOM.
        double hitY = context.m_43720_().f_82480_ - pos.m_123342_();
        Half half;
        // Clicking an underside gives TOP and clicking a top face gives BOTTOM, so hitY only
        // decides for side faces.
        if (context.m_43719_() == Direction.DOWN) {
            half = Half.TOP;
        } else if (context.m_43719_() == Direction.UP) {
            half = Half.BOTTOM;
        } else {
            half = hitY > 0.5 ? Half.TOP : Half.BOTTOM;
        }

        // The block is waterlogged only when the fluid already at the position is the same fluid
        // that m_7417_ schedules and m_5888_ reports.
        boolean isWaterlogged = context.m_43725_().m_6425_(pos).m_76152_() == Fluids.f_76193_;

        return this.m_49966_()
                .m_61124_(FACING, direction)
                .m_61124_(TYPE_UPDOWN, half)
                .m_61124_(WATERLOGGED, isWaterlogged);
    }

    /**
     * This outline is shared by every state and is computed once when the class loads.
     */
    private static final VoxelShape BASE_SHAPE;

    static {
        double pixel = 0.0625;
        // This is 0.125 of a block; multiplying by 16 converts it to the 0..16 units that
        // Block.m_49796_ takes, so each wall is 2 units thick.
        double thickness = 2 * pixel; // adjust thickness
        VoxelShape innerWall = Block.m_49796_(
                0, 0, (1 - thickness) * 16,
                16, 16, 16);
        VoxelShape outerWall = Block.m_49796_(
                0, 0, 0,
                thickness * 16, 16, 16);
        // innerWall covers z 14..16 across the full x range and outerWall covers x 0..2 across the
        // full z range, so together they meet in the low-x, high-z corner.
        BASE_SHAPE = Shapes.m_83113_(innerWall, outerWall, BooleanOp.f_82695_);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The half shift is applied before the rotation, and nothing is cached, so each call
        // rebuilds the shape.
        VoxelShape shape = adjustForHalf(BASE_SHAPE, state.m_61143_(TYPE_UPDOWN));
        Direction facing = state.m_61143_(FACING);
        return rotateShape(shape, facing);
    }

    /**
     * The shift is 1 minus the shape's total height. BASE_SHAPE spans 0..16, so its height is 1
     * and the TOP offset is 0.
     */
    private static VoxelShape adjustForHalf(VoxelShape shape, Half half) {
        AABB box = shape.m_83215_();
        double height = box.f_82292_ - box.f_82289_;
        if (half == Half.TOP) {
            return shape.m_83216_(0, 1 - height, 0);
        }
        return shape;
    }


    /**
     * The base L counts as EAST. SOUTH, WEST and NORTH turn it by 90, 180 and 270, and any
     * non-horizontal value returns it unchanged.
     */
    public static VoxelShape rotateShape(VoxelShape shape, Direction facing) {
        return switch (facing) {
            case NORTH -> rotateY(shape, 270);
            case EAST -> rotateY(shape, 0);
            case SOUTH -> rotateY(shape, 90);
            case WEST -> rotateY(shape, 180);
            default -> shape;
        };
    }

    /**
     * The shape is rebuilt box by box, each rotated box being combined into result with the same
     * operation used for BASE_SHAPE.
     */
    private static VoxelShape rotateY(VoxelShape shape, int degrees) {
        VoxelShape result = Shapes.m_83040_();

        for (AABB box : shape.m_83299_()) {
            AABB rotated = rotateBoxY(box, degrees);
            result = Shapes.m_83113_(result, Shapes.m_83064_(rotated), BooleanOp.f_82695_);
        }
        return result;
    }

    /**
     * Works on 0..1 block coordinates and leaves Y untouched. At 90, (x,z) becomes (1-z, x): the
     * outer wall x 0..0.125, z 0..1 becomes x 0..1, z 0..0.125. At 180, (x,z) becomes (1-x, 1-z),
     * and at 270 it becomes (z, 1-x). Any other angle returns the box as it is.
     */
    private static AABB rotateBoxY(AABB box, int degrees) {
        return switch (degrees) {
            case 90 -> new AABB(
                    1 - box.f_82293_, box.f_82289_, box.f_82288_,
                    1 - box.f_82290_, box.f_82292_, box.f_82291_
            );
            case 180 -> new AABB(
                    1 - box.f_82291_, box.f_82289_, 1 - box.f_82293_,
                    1 - box.f_82288_, box.f_82292_, 1 - box.f_82290_
            );
            case 270 -> new AABB(
                    box.f_82290_, box.f_82289_, 1 - box.f_82291_,
                    box.f_82293_, box.f_82292_, 1 - box.f_82288_
            );
            default -> box;
        };
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // This only applies when the held stack is non-empty and holds this block's item; anything
        // else falls through to PASS.
        if (!player.m_21120_(hand).m_41619_() && player.m_21120_(hand).m_41720_() == this.m_5456_()) {
            Direction clickedFace = hit.m_82434_();
            BlockPos targetPos = pos.m_121945_(clickedFace);
            BlockState targetState = level.m_8055_(targetPos);

            // Only the top or bottom face counts, and the cell beyond it must pass
            // targetState.m_60795_(). Side faces are left to normal item placement.
            if ((clickedFace == Direction.UP || clickedFace == Direction.DOWN) && targetState.m_60795_()) {
                Direction newFacing = player.m_6350_().m_122424_();
                // Clicking the top face places a BOTTOM piece above, and clicking the bottom face
                // places a TOP piece below. WATERLOGGED is forced false whatever fluid is in the
                // target cell.
                Half newHalf = (clickedFace == Direction.UP) ? Half.BOTTOM : Half.TOP; // flipped

                BlockState newState = this.m_49966_()
                        .m_61124_(FACING, newFacing)
                        .m_61124_(TYPE_UPDOWN, newHalf)
                        .m_61124_(WATERLOGGED, false);

                // Flag 3 both updates neighbours and sends the change to clients.
                level.m_7731_(targetPos, newState, 3);
                // One item is used up unless the player's ability flag f_35937_ is set.
                if (!player.m_150110_().f_35937_) {
                    player.m_21120_(hand).m_41774_(1);
                }
                return InteractionResult.SUCCESS;
            }
        }
        return InteractionResult.PASS;
    }

    @Override
    public BlockState m_7417_(
            BlockState thisState,
            Direction direction,
            BlockState neighborState,
            LevelAccessor level,
            BlockPos thisPos,
            BlockPos neighborPos) {

        // A waterlogged block schedules a tick for its fluid with that fluid's own delay, so
        // nearby water keeps spreading.
        if (thisState.m_61143_(WATERLOGGED)) {
            level.m_186469_(thisPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }

        return super.m_7417_(thisState, direction, neighborState, level, thisPos, neighborPos);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // A waterlogged block reports the fluid's state with a false argument. Otherwise the
        // parent's fluid state is used.
        return state.m_61143_(WATERLOGGED)
                ? Fluids.f_76193_.m_76068_(false)
                : super.m_5888_(state);
    }
}
