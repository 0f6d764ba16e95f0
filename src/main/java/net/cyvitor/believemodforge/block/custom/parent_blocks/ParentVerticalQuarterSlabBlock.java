/*
 * Defines a water-loggable block whose shape is a full-height square column in one corner. The
 * column widens by two pixels per layer, from 2×2 pixels at layer 1 to the whole cube at layer 8.
 * The eight base shapes are built once in the EAST orientation. On each shape query they are
 * turned about the vertical axis to match FACING. Using the block's own item on it raises LAYER by
 * one, and breaking it drops one item per layer.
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
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ParentVerticalQuarterSlabBlock extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * LAYER runs from 1 to 8 and selects SHAPES[LAYER - 1]; the upper bound is also why growing
     * stops at 8.
     */
    public static final IntegerProperty LAYER = IntegerProperty.m_61631_("layer", 1, 8);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    /**
     * Unturned shapes indexed by LAYER - 1, all in the EAST orientation; rotateShape derives the
     * other three from these.
     */
    private static final VoxelShape[] SHAPES = new VoxelShape[8];

    static {
        double pixel = 1.0 / 16.0;

        for (int i = 0; i < 8; i++) {
            // Side length of the column as a fraction of a block: i = 0 gives 2/16, i = 3 gives
            // 8/16, i = 7 gives 16/16.
            double width = (2 + i * 2) * pixel;

            // Multiplying back by 16 returns to pixel coordinates: for i = 0 the box spans x 0–2
            // and z 14–16, a full-height post on the low-x, high-z edge.
            VoxelShape base = Block.m_49796_(
                    0,
                    0,
                    16 - width * 16,
                    width * 16,
                    16,
                    16
            );

            SHAPES[i] = base;
        }

    }

    public ParentVerticalQuarterSlabBlock(Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(LAYER, 1)
                .m_61124_(WATERLOGGED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, LAYER, WATERLOGGED);
    }

    @Override
    public VoxelShape m_5940_(BlockState state,
                              BlockGetter level,
                              BlockPos pos,
                              CollisionContext context) {

        // Converts the 1-based LAYER to a 0-based index, so layer 8 reads SHAPES[7], the full
        // cube.
        int layer = state.m_61143_(LAYER) - 1;
        Direction facing = state.m_61143_(FACING);

        VoxelShape shape = SHAPES[layer];

        // rotate to match facing
        return rotateShape(shape, facing);
    }

    /**
     * Turns the EAST base shape. EAST keeps the low-x, high-z corner, SOUTH moves it to low x and
     * low z, WEST to high x and low z, and NORTH to high x and high z. UP and DOWN, which FACING
     * cannot hold, return the shape unturned.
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
     * Rebuilds the shape box by box, joining each turned box onto an initially empty shape, so
     * shapes made of several boxes keep every part.
     */
    private static VoxelShape rotateY(VoxelShape shape, int degrees) {
        VoxelShape result = Shapes.m_83040_();

        for (AABB box : shape.m_83299_()) {
            AABB rotated = rotateBoxY(box, degrees);
            result = Shapes.m_83110_(result, Shapes.m_83064_(rotated));
        }

        return result;
    }

    /**
     * Works in block units (0 to 1), so 1 - v mirrors a coordinate across the centre, while minY
     * and maxY pass through unchanged. Example at 90 for the layer-1 box x 0–0.125, z 0.875–1: the
     * new x runs from 1 - 1 = 0 to 1 - 0.875 = 0.125, and the new z takes the old x, 0–0.125.
     * Unlisted angles, 0 included, return the box as is.
     */
    private static AABB rotateBoxY(AABB box, int degrees) {
        return switch (degrees) {
            case 90 -> new AABB(1 - box.f_82293_, box.f_82289_, box.f_82288_,
                    1 - box.f_82290_, box.f_82292_, box.f_82291_);

            case 180 -> new AABB(1 - box.f_82291_, box.f_82289_, 1 - box.f_82293_,
                    1 - box.f_82288_, box.f_82292_, 1 - box.f_82290_);

            case 270 -> new AABB(box.f_82290_, box.f_82289_, 1 - box.f_82291_,
                    box.f_82293_, box.f_82292_, 1 - box.f_82288_);

            default -> box;
        };
    }

    @Override
    public InteractionResult m_6227_(BlockState state,
                                 Level level,
                                 BlockPos pos,
                                 Player player,
                                 InteractionHand hand,
                                 BlockHitResult hit) {

        ItemStack stack = player.m_21120_(hand);

        // Only a non-empty stack of this block's own item grows the block; anything else falls
        // through to PASS.
        if (!stack.m_41619_() && stack.m_150930_(this.m_5456_())) {

            int layer = state.m_61143_(LAYER);
            Direction clickedFace = hit.m_82434_();

            // A click on the top face, or a block already at layer 8, returns PASS so the held
            // item's normal use can run instead. Layer 8 is also the property's maximum, so layer
            // + 1 would be out of range.
            if (clickedFace == Direction.UP || layer >= 8) {
                return InteractionResult.PASS;
            }

            // Flag 3 notifies neighbours and sends the change to clients.
            level.m_7731_(pos, state.m_61124_(LAYER, layer + 1), 3);

            // Players with the instant-build ability keep their item; every other player spends
            // one item per added layer.
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }

            return InteractionResult.SUCCESS;
        }

        return InteractionResult.PASS;
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state,
                                    LootParams.Builder builder) {
        // The drop count equals LAYER, so a layer-5 block gives back five items; the loot builder
        // is not consulted.
        return Collections.singletonList(
                new ItemStack(this.m_5456_(),
                        state.m_61143_(LAYER))
        );
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockPos pUseOnPos = context.m_8083_();
        // FACING comes from PlacementHelper, which is given the opposite of the player's
        // horizontal look direction, the target position and the context.
        Direction facing = PlacementHelper.getHitVecHorizontalAxisDirection(context.m_8125_().m_122424_(), pUseOnPos, context);

        // Only a water source at the target position sets WATERLOGGED; flowing water is a
        // different fluid type and leaves it false.
        boolean waterlogged = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;
        return this.m_49966_().m_61124_(FACING, facing)
                .m_61124_(LAYER, 1)
                .m_61124_(WATERLOGGED, waterlogged);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // Reports still source water when waterlogged, otherwise whatever the parent reports.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public float m_7749_(BlockState state, BlockGetter level, BlockPos pos) {
        // A constant 1.0F for every state, including the full-cube layer 8.
        return 1.0F;
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState pNeighborState, LevelAccessor level, BlockPos pos, BlockPos pNeighborPos) {
        // Scheduling a tick for water, with water's own delay, lets the held water keep spreading
        // after any change around it; the returned state is left to the parent.
        if (state.m_61143_(WATERLOGGED)) {
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }

        return super.m_7417_(state, direction,  pNeighborState, level, pos, pNeighborPos);
    }
}
