/*
 * A horizontally facing, waterloggable lintel whose shape is a 4-by-4-pixel beam running across
 * the block, at the bottom or the top according to its half. The shape is built from one base box:
 * shifted up for the top half, then rotated box by box about the vertical axis to match the
 * facing. Placement takes the facing from the player and the half from PlacementHelper. Clicking a
 * lintel while holding its item places another one beside the clicked face with the same facing.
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
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class BaseLintelBlock extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    /**
     * Bottom or top position of the beam, saved under the name "type".
     */
    public static final EnumProperty<Half> TYPE_UPDOWN = EnumProperty.m_61587_("type", Half.class);
    private static final VoxelShape BASE_SHAPE;
    static {
        // pixel = 1/16, malfLeft = 4/16 = 0.25, rightLintel = 0.25 × 16 = 4. Since the box takes
        // pixel units, this gives x and y from 0 to 4 pixels (0 to 0.25 block) and z across the
        // whole block.
        double pixel = 1.0 / 16.0;
        double malfLeft = pixel * 4;
        double rightLintel = malfLeft * 16;
        BASE_SHAPE = Block.m_49796_(0, 0, 0, rightLintel, rightLintel, 16);
    }

    public BaseLintelBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(TYPE_UPDOWN, Half.BOTTOM)
                .m_61124_(WATERLOGGED, false));
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockPos pos = context.m_8083_();
        Half half = PlacementHelper.getHalf(context, pos);
        boolean waterlogged = context.m_43725_().m_6425_(pos).m_76152_() == Fluids.f_76193_;
        return this.m_49966_()
                .m_61124_(FACING, context.m_8125_().m_122424_())
                .m_61124_(TYPE_UPDOWN, half)
                .m_61124_(WATERLOGGED, waterlogged);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {

        VoxelShape shape = BASE_SHAPE;
        // Rotating about the vertical axis keeps each box's y range, so shifting and rotating give
        // the same result in either order.
        shape = adjustForHalf(shape, state.m_61143_(TYPE_UPDOWN));
        shape = rotateShape(shape, state.m_61143_(FACING));
        return shape;
    }

    private static VoxelShape adjustForHalf(VoxelShape shape, Half half) {
        AABB bounds = shape.m_83215_();
        // Height comes from the bounds of the whole shape, which is 0.25 for the base box.
        double height = bounds.f_82292_ - bounds.f_82289_;

        if (half == Half.TOP) {
            VoxelShape updated = Shapes.m_83040_();
            for (AABB box : shape.m_83299_()) {
                // Each box moves up by 1 − height, here 1 − 0.25 = 0.75, so the beam spans y 0.75
                // to 1.0 and meets the top of the block. The union starts from the empty shape.
                updated = Shapes.m_83110_(updated, Shapes.m_83064_(box.m_82386_(0, 1.0 - height, 0)));
            }
            return updated;
        }

        return shape;
    }


    public static VoxelShape rotateShape(VoxelShape shape, Direction direction) {
        // The base box lies along z at low x. EAST keeps it, the other horizontal facings rotate
        // it, and up or down match no case and leave the shape unchanged.
        switch (direction) {
            case NORTH:
                shape = rotateY(shape, 270);
                break;
            case EAST:
                shape = rotateY(shape, 0);
                break;
            case SOUTH:
                shape = rotateY(shape, 90);
                break;
            case WEST:
                shape = rotateY(shape, 180);
                break;
        }
        return shape;
    }

    private static VoxelShape rotateY(VoxelShape shape, int degrees) {
        VoxelShape result = Shapes.m_83040_();
        // Each box is rotated separately and the results are unioned, so a shape made of several
        // boxes keeps all its parts.
        for (AABB box : shape.m_83299_()) {
            VoxelShape rotatedPart = Shapes.m_83064_(rotateBoxY(box, degrees));
            result = Shapes.m_83110_(result, rotatedPart);
        }
        return result;
    }

    private static AABB rotateBoxY(AABB box, int degrees) {
        // Traced on the base box (x 0 to 0.25, z 0 to 1): 90 gives x 0 to 1, z 0 to 0.25 (SOUTH);
        // 180 gives x 0.75 to 1, z 0 to 1 (WEST); 270 gives x 0 to 1, z 0.75 to 1 (NORTH). Any
        // other angle, including 0, returns the box unchanged.
        return switch (degrees) {
            case 90 -> new AABB(1 - box.f_82293_, box.f_82289_, box.f_82288_, 1 - box.f_82290_, box.f_82292_, box.f_82291_);
            case 180 -> new AABB(1 - box.f_82291_, box.f_82289_, 1 - box.f_82293_, 1 - box.f_82288_, box.f_82292_, 1 - box.f_82290_);
            case 270 -> new AABB(box.f_82290_, box.f_82289_, 1 - box.f_82291_, box.f_82293_, box.f_82292_, 1 - box.f_82288_);
            default -> box;
        };
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack stack = player.m_21120_(hand);
        // Acts only when the held stack is this block's item; any other item or an empty hand
        // passes.
        if (!stack.m_41619_() && stack.m_41720_().equals(this.m_5456_())) {
            // Clicking the underside, or above the middle of the clicked block, gives TOP;
            // otherwise BOTTOM. For a hit at y = 64.7 on the block at y = 64, 0.7 > 0.5 gives TOP.
            Half half = hit.m_82434_() != Direction.DOWN && !(hit.m_82450_().f_82480_ - pos.m_123342_() > 0.5) ? Half.BOTTOM : Half.TOP;
            // The placed lintel copies the clicked one's facing and always starts dry.
            BlockState newState = this.m_49966_().m_61124_(FACING, state.m_61143_(FACING)).m_61124_(TYPE_UPDOWN, half).m_61124_(WATERLOGGED, false);
            // The new lintel goes into the space beside the clicked face, if it is air.
            BlockPos placePos = pos.m_121945_(hit.m_82434_());
            if (level.m_8055_(placePos).m_60795_()) {
                level.m_7731_(placePos, newState, 3);
                // Creative players with instant build keep the stack; everyone else uses up one
                // item.
                if (!player.m_150110_().f_35937_) {
                    stack.m_41774_(1);
                }
                return InteractionResult.SUCCESS;
            }
        }
        // A target that is not air also ends here, so the item's normal use can still run.
        return InteractionResult.PASS;
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public float m_7749_(BlockState state, BlockGetter level, BlockPos pos) {
        return 1.0f;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, TYPE_UPDOWN, WATERLOGGED);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level,
                              BlockPos pos, BlockPos neighborPos) {
        if (state.m_61143_(WATERLOGGED)) {
            // Scheduling a water tick lets the held water flow on after a neighbour changes.
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }
}
