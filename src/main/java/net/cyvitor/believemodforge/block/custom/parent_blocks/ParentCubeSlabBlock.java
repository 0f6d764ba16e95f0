/*
 * A stackable cube-slab block whose state holds a horizontal FACING, a LAYER count from 1 to 8, a
 * TOP or BOTTOM half and a WATERLOGGED flag. Placement starts at one layer, with facing and half
 * chosen by PlacementHelper. Using the block while holding its own item adds one layer, up to 8.
 * The shape is taken from a precalculated per-layer cube, lifted for the top half and then rotated
 * about the vertical axis by FACING. Drops return one item per layer, and a waterlogged block
 * reports water and schedules water ticks on neighbour updates.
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

public class ParentCubeSlabBlock extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * LAYER starts at 1, so any code that indexes SHAPES with it has to subtract one; the
     * interaction stops adding layers at 8, the property's upper bound.
     */
    public static final IntegerProperty LAYER = IntegerProperty.m_61631_("layer", 1, 8);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    /**
     * Stored in the state under the name "type" with Half's values; placement fills it from
     * PlacementHelper.getHalf.
     */
    public static final EnumProperty<Half> TYPE_UPDOWN = EnumProperty.m_61587_("type", Half.class);


    // Precalculated shapes for each layer
    private static final VoxelShape[] SHAPES = new VoxelShape[8];

    static {
        double pixel = 1.0 / 16.0;

        // Precalculate shapes for each layer (1 to 8)
        for (int i = 0; i < 8; i++) {
            // Each layer adds two pixels to the edge length: layer 1 (i = 0) gives 2/16, and layer
            // 8 (i = 7) gives 16/16.
            double height = (2 + i * 2) * pixel;
            // height is turned back into 0–16 units, so each entry is a cube of side 2 + 2i in the
            // corner at x = 0, y = 0, z = 16; for i = 2 it spans x 0–6, y 0–6 and z 10–16.
            SHAPES[i] = Block.m_49796_(0, 0, 16 - height * 16, height * 16, height * 16, 16);
        }
    }

    public ParentCubeSlabBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(LAYER, 1)
                .m_61124_(TYPE_UPDOWN, Half.BOTTOM)
                .m_61124_(WATERLOGGED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING, LAYER, TYPE_UPDOWN, WATERLOGGED);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // LAYER ranges from 1 to 8, so this index is always 0 to 7 and stays inside SHAPES.
        int layer = state.m_61143_(LAYER) - 1; // 0-based index for the SHAPES array
        VoxelShape shape = SHAPES[layer];

        // Adjust shape for top placement
        shape = adjustForHalf(shape, state.m_61143_(TYPE_UPDOWN));

        // Apply horizontal rotation based on FACING
        return rotateShape(shape, state.m_61143_(FACING));
    }

    private static VoxelShape adjustForHalf(VoxelShape shape, Half half) {
        AABB bounds = shape.m_83215_();
        // The bounding-box height equals the cube's side in block units, for example 0.375 for
        // layer 3.
        double height = bounds.f_82292_ - bounds.f_82289_;

        // For TOP, the shape is lifted by 1 - height so its top meets the top of the cell: layer 3
        // has a height of 0.375, moves up 0.625 and then spans y 0.625 to 1. BOTTOM returns the
        // shape unchanged.
        if (half == Half.TOP) {
            // Shift the shape to the top
            return shape.m_83216_(0, 1.0 - height, 0);
        }
        return shape;
    }

    // Helper method to rotate a VoxelShape based on facing direction
    public static VoxelShape rotateShape(VoxelShape shape, Direction facing) {
        return switch (facing) {
            case NORTH -> rotateY(shape, 270); // Rotate 270 degrees for NORTH
            case EAST -> rotateY(shape, 0);   // No rotation for EAST (default)
            case SOUTH -> rotateY(shape, 90);  // Rotate 90 degrees for SOUTH
            case WEST -> rotateY(shape, 180);  // Rotate 180 degrees for WEST
            default -> shape;                  // Fallback (can never be up or down with this code)
        };
    }

    // Helper method to rotate a VoxelShape around the Y-axis
    private static VoxelShape rotateY(VoxelShape shape, int degrees) {
        // Starts from an empty shape and unions each rotated box into it, so a shape made of
        // several boxes keeps all of them.
        VoxelShape rotatedShape = Shapes.m_83040_();
        for (AABB box : shape.m_83299_()) {
            rotatedShape = Shapes.m_83110_(rotatedShape, Shapes.m_83064_(rotateBoxY(box, degrees)));
        }
        return rotatedShape;
    }

    // Helper method to rotate an AABB around the Y-axis
    private static AABB rotateBoxY(AABB box, int degrees) {
        // Each case remaps (x, z) inside the unit cell and leaves y alone: 90 sends x to 1 - z and
        // z to x, 180 sends x to 1 - x and z to 1 - z, and 270 sends x to z and z to 1 - x. For
        // the layer-3 cube (x 0–0.375, z 0.625–1), the 90 case gives x 0–0.375 and z 0–0.375.
        return switch (degrees) {
            case 90 -> new AABB(1 - box.f_82293_, box.f_82289_, box.f_82288_, 1 - box.f_82290_, box.f_82292_, box.f_82291_);
            case 180 -> new AABB(1 - box.f_82291_, box.f_82289_, 1 - box.f_82293_, 1 - box.f_82288_, box.f_82292_, 1 - box.f_82290_);
            case 270 -> new AABB(box.f_82290_, box.f_82289_, 1 - box.f_82291_, box.f_82293_, box.f_82292_, 1 - box.f_82288_);
            default -> box; // No rotation
        };
    }
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack heldItem = player.m_21120_(hand);

        // Only a non-empty stack matching this block's item can add a layer; any other item, or a
        // block already at 8 layers, ends in PASS.
        if (!heldItem.m_41619_() && heldItem.m_150930_(this.m_5456_())) {
            int currentLayer = state.m_61143_(LAYER);

            // The new state is written with flags 3, and it changes only LAYER, so facing, half
            // and water stay as they were.
            if (currentLayer < 8) {
                // Increment the layer by 1
                level.m_7731_(pos, state.m_61124_(LAYER, currentLayer + 1), 3);

                // Consume the item in-hand if the player is not in creative mode
                if (!player.m_150110_().f_35937_) {
                    // One item is used per added layer, which matches the drop rule of one item
                    // per layer; the player's f_35937_ flag skips this, as the existing comment
                    // describes.
                    heldItem.m_41774_(1);
                }

                // No client/server check happens first, so the state write and SUCCESS come from
                // whichever side runs this.
                return InteractionResult.SUCCESS;
            }
        }

        return InteractionResult.PASS;
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockPos pos = context.m_8083_();
        // Both FACING and the half come from PlacementHelper, which is given the reversed context
        // direction, the position and the full context.
        Direction facing = PlacementHelper.getHitVecHorizontalAxisDirection(context.m_8125_().m_122424_(), pos, context);
        Half half = PlacementHelper.getHalf(context, pos);
        boolean isWater = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;

        // A newly placed block always starts at a single layer; more layers can only come through
        // the use interaction.
        return this.m_49966_()
                .m_61124_(FACING, facing)
                .m_61124_(LAYER, 1)
                .m_61124_(TYPE_UPDOWN, half)
                .m_61124_(WATERLOGGED, isWater);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // Drops LAYER items of this block, so a five-layer block returns 5 and every stacked item
        // comes back; the loot builder is not consulted.
        return Collections.singletonList(new ItemStack(this.m_5456_(), state.m_61143_(LAYER)));
    }

    @Override
    public float m_7749_(BlockState state, BlockGetter level, BlockPos pos) {
        return 1F;
    }
    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor world,
                                  BlockPos pos, BlockPos neighborPos)
    {
        // Same water handling as the water fluid state: a tick is scheduled so the held water
        // reacts to the neighbour change.
        if (state.m_61143_(WATERLOGGED)) {
            world.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
        }
        return super.m_7417_(state, direction, neighborState, world, pos, neighborPos);
    }
}
