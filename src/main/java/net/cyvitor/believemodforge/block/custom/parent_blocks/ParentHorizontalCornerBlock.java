/*
 * A stackable L-shaped corner block whose LAYER value, from 1 to 8, sets both its thickness and
 * its drop count. A static block precomputes one unrotated bottom shape per layer. m_5940_ picks
 * the entry for LAYER, turns it with rotateShape to match FACING, then lifts it with translateY
 * when TYPE_UPDOWN is TOP. m_5573_ starts every block at LAYER 1, m_6227_ adds one layer per click
 * made with the block's own item, and m_49635_ returns LAYER items.
 */
package net.cyvitor.believemodforge.block.custom.parent_blocks;

import java.util.Collections;
import java.util.List;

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
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ParentHorizontalCornerBlock extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * LAYER indexes SHAPES as LAYER - 1, so this 1 to 8 range and the array length of 8 must
     * change together.
     */
    public static final IntegerProperty LAYER = IntegerProperty.m_61631_("layer", 1, 8);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    public static final EnumProperty<Half> TYPE_UPDOWN = EnumProperty.m_61587_("type", Half.class);

    // pre-computed unrotated bottom-half shapes, one per layer;
    // top halves are lifted in getShape
    private static final VoxelShape[] SHAPES = new VoxelShape[8];

    static {
        double pixel = 1 / 16d;
        for (int i = 0; i < 8; i++) {
            // Thickness and height both grow two pixels per layer. i = 0 gives 2 pixels (0.125), i
            // = 3 gives 8, and i = 7 gives 16, which makes the last entry a full cube.
            double thickness = (2 + i * 2) * pixel;
            double height = (2 + i * 2) * pixel;

            // A plate across the whole x width at the high-z edge, from z = 16 minus the thickness
            // up to 16. Values are scaled back to pixels because m_49796_ takes pixel units, as
            // the beam class's boxes also show.
            VoxelShape horizontalPlate = Block.m_49796_(0.0D, 0.0D, 16.0D - thickness * 16.0D, 16.0D, height * 16.0D, 16.0D);

            // A plate across the whole z depth at the low-x edge, from x = 0 to the thickness. For
            // layer 1, both plates are 2 pixels thick and 2 tall.
            VoxelShape verticalPlate = Block.m_49796_(0.0D, 0.0D, 0.0D, thickness * 16.0D, height * 16.0D, 16.0D);

            // The union of the two plates forms the L. Because rotateShape leaves EAST at 0
            // degrees, this unrotated form is what an EAST-facing block shows.
            SHAPES[i] = Shapes.m_83110_(horizontalPlate, verticalPlate);
        }
    }

    public ParentHorizontalCornerBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(LAYER, 1)
                .m_61124_(TYPE_UPDOWN, Half.BOTTOM)
                .m_61124_(WATERLOGGED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, LAYER, TYPE_UPDOWN, WATERLOGGED);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
        // LAYER values 1 to 8 map to SHAPES indices 0 to 7. The rotation and lift are recomputed
        // on every call from the stored entry.
        int layerIndex = state.m_61143_(LAYER) - 1; // 0 to 7
        VoxelShape baseShape = SHAPES[layerIndex];

        // rotate shape to match facing
        VoxelShape rotated = rotateShape(baseShape, state.m_61143_(FACING));

        // top half: lift the shape up to the top of the block
        if (state.m_61143_(TYPE_UPDOWN) == Half.TOP) {
            // Uses the same height formula as the static block, so the top face lands at y = 16.
            // For example, LAYER 3 gives index 2, height 6 and lift 10, so the shape spans y 10 to
            // 16; LAYER 8 lifts by 0.
            int heightPixels = (2 + layerIndex * 2);
            int liftPixels = 16 - heightPixels;
            return translateY(rotated, liftPixels);
        }

        return rotated;
    }

    private static VoxelShape translateY(VoxelShape shape, int pixelsUp) {
        // Converts pixels to block units to match the coordinates m_83286_ hands to the lambda.
        // Each coordinate is then scaled back by 16 for m_49796_.
        double dy = pixelsUp / 16.0D;
        // A one-element array lets the lambda replace the accumulated shape, because a lambda can
        // only capture local variables that are effectively final.
        VoxelShape[] result = new VoxelShape[]{Shapes.m_83040_()};
        shape.m_83286_((minX, minY, minZ, maxX, maxY, maxZ) ->
                result[0] = Shapes.m_83110_(result[0],
                        Block.m_49796_(minX * 16, (minY + dy) * 16, minZ * 16, maxX * 16, (maxY + dy) * 16, maxZ * 16))
        );
        // The union is built one box at a time, so m_83296_ is applied once to the finished
        // result.
        return result[0].m_83296_();
    }

    public static VoxelShape rotateShape(VoxelShape shape, Direction facing) {
        // EAST needs no turn because the SHAPES entries are built in that orientation. The other
        // directions turn by 90, 180 or 270 degrees in rotateBoxY, and the default only catches
        // directions outside the four listed.
        VoxelShape rotated = switch (facing) {
            case NORTH -> rotateY(shape, 270);
            case EAST -> rotateY(shape, 0);
            case SOUTH -> rotateY(shape, 90);
            case WEST -> rotateY(shape, 180);
            default -> shape;
        };

        return rotated;
    }

    private static VoxelShape rotateY(VoxelShape shape, int degrees) {
        // Starts from Shapes.m_83040_() and unions in each rotated box, so a shape with no boxes
        // comes back as that starting shape.
        VoxelShape result = Shapes.m_83040_();
        for (AABB box : shape.m_83299_()) {
            AABB rotatedBox = rotateBoxY(box, degrees);
            result = Shapes.m_83110_(result, Shapes.m_83064_(rotatedBox));
        }
        return result;
    }

    private static AABB rotateBoxY(AABB box, int degrees) {
        return switch (degrees) {
            // In every case, the second and fifth arguments (the y bounds) come straight from
            // f_82289_ and f_82292_, so only the horizontal footprint moves. The 1 - v terms
            // reflect within a unit block, so input boxes must be in block units.
            case 90 -> new AABB(1 - box.f_82293_, box.f_82289_, box.f_82288_, 1 - box.f_82290_, box.f_82292_, box.f_82291_);
            case 180 -> new AABB(1 - box.f_82291_, box.f_82289_, 1 - box.f_82293_, 1 - box.f_82288_, box.f_82292_, 1 - box.f_82290_);
            case 270 -> new AABB(box.f_82290_, box.f_82289_, 1 - box.f_82291_, box.f_82293_, box.f_82292_, 1 - box.f_82288_);
            // An angle of 0, or any value other than 90, 180 or 270, returns the box unchanged.
            default -> box;
        };
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        ItemStack heldItem = player.m_21120_(hand);
        // Only a non-empty stack of this block's own item (m_5456_) adds a layer. Any other item,
        // or a block already at LAYER 8, falls through to PASS.
        if (!heldItem.m_41619_() && heldItem.m_150930_(this.m_5456_())) {
            int currentLayer = state.m_61143_(LAYER);
            if (currentLayer < 8) {
                // Raises LAYER by one with flag value 3 and keeps FACING, TYPE_UPDOWN and
                // WATERLOGGED as they are.
                level.m_7731_(pos, state.m_61124_(LAYER, currentLayer + 1), 3);
                // The m_41774_(1) call on the held stack is skipped when the player's
                // m_150110_().f_35937_ flag is set. Otherwise, each added layer lines up with one
                // more item in the m_49635_ result.
                if (!player.m_150110_().f_35937_) {
                    heldItem.m_41774_(1);
                }
                return InteractionResult.SUCCESS;
            }
        }
        return InteractionResult.PASS;
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockPos pos = context.m_8083_();
        // FACING comes from PlacementHelper.getHitVecHorizontalAxisDirection, which is given
        // m_8125_().m_122424_(), the target position and the full context, so the final choice is
        // made there and not in this class.
        Direction facing = PlacementHelper.getHitVecHorizontalAxisDirection(context.m_8125_().m_122424_(), pos, context);
        Half half = PlacementHelper.getHalf(context, pos);
        boolean watered = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;
        // Every placement starts at LAYER 1, whatever stack size is held. Further layers come only
        // from m_6227_.
        return this.m_49966_()
                .m_61124_(FACING, facing)
                .m_61124_(LAYER, 1)
                .m_61124_(TYPE_UPDOWN, half)
                .m_61124_(WATERLOGGED, watered);
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        return Collections.singletonList(
                new ItemStack(this.m_5456_(), state.m_61143_(LAYER))
        );
    }

    @Override
    public float m_7749_(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        // Returns a constant 1, so LAYER and TYPE_UPDOWN do not change it.
        return 1f;
    }

    @Override
    public FluidState m_5888_(BlockState pState) {
        return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
    }

    @Override
    public BlockState m_7417_(BlockState pState, Direction pFacing, BlockState pFacingState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pFacingPos) {
        // Waterlogged corners pass Fluids.f_76193_ and its m_6718_ value to m_186469_ at their own
        // position before the parent's handling runs.
        if (pState.m_61143_(WATERLOGGED)) {
            pLevel.m_186469_(pCurrentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(pLevel));
        }
        return super.m_7417_(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos);
    }
}
