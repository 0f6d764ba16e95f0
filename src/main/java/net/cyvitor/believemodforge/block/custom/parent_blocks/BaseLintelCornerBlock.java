/*
 * Defines an L-shaped corner lintel block that sits in either the bottom or the top quarter of its
 * cell, faces one of the horizontal directions and can hold water. At placement, PlacementHelper
 * picks the facing, and the clicked face or the click height picks the half. Right-clicking a top
 * or bottom face while holding the same item stacks a new corner into the empty cell beyond that
 * face. The shape is built on each query from one fixed L. It is lifted for the top half and then
 * rotated box by box around the vertical axis.
 */
package net.cyvitor.believemodforge.block.custom.parent_blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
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
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class BaseLintelCornerBlock extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Half of the cell the corner fills: BOTTOM keeps the L on the floor of the cell, TOP moves it
     * up to the ceiling (see adjustForHalf).
     */
    public static final EnumProperty<Half> TYPE_UPDOWN = EnumProperty.m_61587_("type", Half.class);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    /**
     * Unrotated bottom-half L, built once in the static block below; every state's shape is
     * derived from it.
     */
    private static final VoxelShape BASE_SHAPE;

    static {
        double thicknessPixels = 4;
        double pixelSize = 1.0 / 16.0;

        // 4 pixels × 1/16 gives 0.25 of a block, and height works out to the same 0.25.
        double thickness = thicknessPixels * pixelSize;
        double heightPixels = 4;  // height in pixels for the corner parts
        double height = heightPixels * pixelSize;

        // These boxes take pixel units, so the horizontal arm spans x 0–16, y 0–4, z 12–16 (a
        // strip along the south edge) and the vertical arm spans x 0–4, y 0–4, z 0–16 (a strip
        // along the west edge).
        VoxelShape horizontalArm = Block.m_49796_(0, 0, (1 - thickness) * 16, 16, height * 16, 16);
        VoxelShape verticalArm = Block.m_49796_(0, 0, 0, thickness * 16, height * 16, 16);

        // The union of the two strips is an L meeting at the south-west corner; rotateShape uses
        // this layout unchanged for EAST.
        BASE_SHAPE = Shapes.m_83113_(horizontalArm, verticalArm, BooleanOp.f_82695_);
    }

    public BaseLintelCornerBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(TYPE_UPDOWN, Half.BOTTOM)
                .m_61124_(WATERLOGGED, false)
        );
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING, TYPE_UPDOWN, WATERLOGGED);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockPos pos = context.m_8083_();
        // The player's horizontal facing is reversed before PlacementHelper derives the final
        // facing from it, the position and the hit.
        Direction direction = PlacementHelper.getHitVecHorizontalAxisDirection(context.m_8125_().m_122424_(), pos, context);
        double relativeY = context.m_43720_().f_82480_ - pos.m_123342_();
        Half type;

        // Clicking the underside of a block hangs the corner from the ceiling, and clicking a top
        // face sets it on the floor. For side faces the click height decides: a hit at y 64.7 into
        // a cell at y 64 gives 0.7, so TOP, while exactly 0.5 stays BOTTOM.
        if (context.m_43719_() == Direction.DOWN) {
            type = Half.TOP;
        } else if (context.m_43719_() == Direction.UP) {
            type = Half.BOTTOM;
        } else {
            type = relativeY > 0.5 ? Half.TOP : Half.BOTTOM;
        }

        // Only the still water fluid type counts, so a cell holding flowing water places the block
        // dry.
        boolean waterlogged = context.m_43725_().m_6425_(pos).m_76152_() == Fluids.f_76193_;

        return this.m_49966_()
                .m_61124_(FACING, direction)
                .m_61124_(TYPE_UPDOWN, type)
                .m_61124_(WATERLOGGED, waterlogged);
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // The half sets the height and the facing sets the rotation; both steps are redone from
        // BASE_SHAPE on every call.
        VoxelShape shape = adjustForHalf(BASE_SHAPE, pState.m_61143_(TYPE_UPDOWN));
        return rotateShape(shape, pState.m_61143_(FACING));
    }

    private static VoxelShape adjustForHalf(VoxelShape shape, Half half) {
        AABB bounds = shape.m_83215_();
        // The L is 0.25 tall, so a TOP corner is moved up by 1 − 0.25 = 0.75 and spans y 0.75–1;
        // BOTTOM is returned as is.
        double height = bounds.f_82292_ - bounds.f_82289_;
        if (half == Half.TOP) {
            return shape.m_83216_(0, 1 - height, 0);
        }
        return shape;
    }

    // Method to rotate the shape based on the direction
    public static VoxelShape rotateShape(VoxelShape shape, Direction direction) {
        // EAST is the base layout and the other facings are quarter turns of it; vertical
        // directions fall through to the unrotated shape.
        return switch (direction) {
            case NORTH -> rotateY(shape, 270);
            case EAST -> rotateY(shape, 0);
            case SOUTH -> rotateY(shape, 90);
            case WEST -> rotateY(shape, 180);
            default -> shape;
        };
    }

    // Rotate the shape by various angles (90, 180, 270 degrees)
    private static VoxelShape rotateY(VoxelShape shape, int degrees) {
        // Starts from an empty shape and ORs in each rotated box, so the result is the union of
        // the input boxes after rotation.
        VoxelShape rotatedShape = Shapes.m_83040_();
        for (AABB boundingBox : shape.m_83299_()) {
            AABB rotatedBox = rotateBoxY(boundingBox, degrees);
            rotatedShape = Shapes.m_83113_(rotatedShape, Shapes.m_83064_(rotatedBox), BooleanOp.f_82695_);
        }
        return rotatedShape;
    }

    // Helper method to rotate a bounding box around the Y-axis
    private static AABB rotateBoxY(AABB box, int degrees) {
        // Rotates a box inside the unit cell around the vertical axis and keeps its y range. For
        // 90, x becomes 1 − z and z becomes x, so the south strip (x 0–1, z 0.75–1) turns into x
        // 0–0.25, z 0–1, the west strip. Angles other than 0, 90, 180 or 270 return the box
        // unchanged.
        return switch (degrees) {
            case 0 -> box;  // No rotation for 0 degrees
            case 90 -> new AABB(1 - box.f_82293_, box.f_82289_, box.f_82288_, 1 - box.f_82290_, box.f_82292_, box.f_82291_);
            // 180 mirrors both x and z through the cell centre, and 270 maps x to z and z to 1 −
            // x.
            case 180 -> new AABB(1 - box.f_82291_, box.f_82289_, 1 - box.f_82293_, 1 - box.f_82288_, box.f_82292_, 1 - box.f_82290_);
            case 270 -> new AABB(box.f_82290_, box.f_82289_, 1 - box.f_82291_, box.f_82293_, box.f_82292_, 1 - box.f_82288_);
            default -> box;
        };
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        ItemStack heldItem = pPlayer.m_21120_(pHand);
        // Only process if the player is holding an item of the same type
        if (!heldItem.m_41619_() && heldItem.m_41720_().equals(this.m_5456_())) {

            // The clicked face decides both the cell that receives the new corner and the half it
            // takes.
            Direction hitDirection = pHit.m_82434_();
            BlockPos placePos = pPos.m_121945_(hitDirection); // Position where the lintel would be placed
            BlockState targetState = pLevel.m_8055_(placePos);

            // Check if the player is hitting an empty block in the direction of the hit face
            if ((hitDirection == Direction.UP || hitDirection == Direction.DOWN) && targetState.m_60795_()) {
                // Determine placement properties based on hit face
                Direction direction = pPlayer.m_6350_().m_122424_();
                // Clicking a top face puts a floor-half corner in the cell above, and clicking an
                // underside puts a ceiling-half corner in the cell below; the new block always
                // starts dry.
                Half half = hitDirection == Direction.UP ? Half.BOTTOM : Half.TOP;

                // Create a new state for the lintel corner
                BlockState newState = this.m_49966_()
                        .m_61124_(FACING, direction)
                        .m_61124_(TYPE_UPDOWN, half)
                        .m_61124_(WATERLOGGED, false);

                // Place the lintel corner in the air block
                pLevel.m_7731_(placePos, newState, 3);

                // Consume one of the player's items if not in creative mode
                if (!pPlayer.m_150110_().f_35937_) {
                    // Players with the instabuild ability keep their stack; everyone else loses
                    // one item from the hand that was used.
                    pPlayer.m_21120_(pHand).m_41774_(1);
                }

                return InteractionResult.SUCCESS; // Indicates the action was successful
            }
        }

        // Side faces, an occupied target cell, an empty hand or a different item all end here,
        // leaving the interaction to the held item's own handling.
        return InteractionResult.PASS; // If no action, pass to default handling
    }

    @Override
    public BlockState m_7417_(BlockState pState, Direction pDirection, BlockState pNeighborState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pNeighborPos) {
        // While waterlogged, any neighbour change schedules a water tick at this position so the
        // held water can spread into the changed cell.
        if (pState.m_61143_(WATERLOGGED)) {
            pLevel.m_186469_(pCurrentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(pLevel));
        }

        return super.m_7417_(pState, pDirection, pNeighborState, pLevel, pCurrentPos, pNeighborPos);
    }

    @Override
    public FluidState m_5888_(BlockState pState) {
        // A waterlogged block reports a still water source; otherwise it reports the inherited
        // fluid state.
        return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
    }
}
