/*
 * Defines a water-loggable vertical slab that lies against one side of the block and thickens by
 * two pixels per layer. It starts at 2 pixels at layer 1 and reaches a full cube at layer 8. All
 * 32 shapes, four orientations by eight layers, are built once in a static table and looked up by
 * FACING and LAYER. Using the block's own item on it adds a layer, and breaking it drops one item
 * per layer. A waterlogged state schedules a water tick whenever a neighbour changes.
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
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ParentVerticalSlabBlock extends Block implements SimpleWaterloggedBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final IntegerProperty LAYER = IntegerProperty.m_61631_("layer", 1, 8);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    // indexed by facing: 0 = EAST, 1 = WEST, 2 = SOUTH, 3 = NORTH
    private static final VoxelShape[][] SHAPES = new VoxelShape[4][8];

    static {
        for (int i = 0; i < 8; i++) {
            // Thickness for index i: i = 0 gives 2, i = 3 gives 8 (a half block), and i = 7 gives
            // 16, the whole cube.
            int width = (i + 1) * 2; // pixels

            SHAPES[0][i] = Block.m_49796_(0, 0, 0, width, 16, 16);
            // WEST and NORTH start at 16 - width so they grow inward from the high side; for width
            // 4 the box spans 12 to 16.
            SHAPES[1][i] = Block.m_49796_(16 - width, 0, 0, 16, 16, 16);
            SHAPES[2][i] = Block.m_49796_(0, 0, 0, 16, 16, width);
            SHAPES[3][i] = Block.m_49796_(0, 0, 16 - width, 16, 16, 16);
        }
    }

    public ParentVerticalSlabBlock(Properties properties) {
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
    public BlockState m_5573_(BlockPlaceContext context) {
        // Only a water source at the placement position makes the new block waterlogged; flowing
        // water does not.
        boolean waterlogged = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;

        // FACING is the opposite of the player's horizontal look direction. A player looking north
        // gets SOUTH, whose slab lies on the north side, away from the player.
        return this.m_49966_()
                .m_61124_(FACING, context.m_8125_().m_122424_())
                .m_61124_(LAYER, 1)
                .m_61124_(WATERLOGGED, waterlogged);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
        // LAYER - 1 indexes the inner array, so layer 4 reads entry 3, a slab 8 pixels thick.
        int layer = state.m_61143_(LAYER) - 1;

        return switch (state.m_61143_(FACING)) {
            case EAST -> SHAPES[0][layer];
            case WEST -> SHAPES[1][layer];
            case SOUTH -> SHAPES[2][layer];
            case NORTH -> SHAPES[3][layer];
            // FACING holds only horizontal values, so this full-cube default is not reached from
            // the block's own states.
            default -> Shapes.m_83144_();
        };
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack stack = player.m_21120_(hand);

        if (!stack.m_41619_() && stack.m_150930_(this.m_5456_())) {
            int layer = state.m_61143_(LAYER);

            // Any clicked face is accepted here. Layer 8 is the property's maximum, so that case
            // returns PASS and lets the held item's normal use run.
            if (layer >= 8) {
                return InteractionResult.PASS;
            }

            // Flag 3 notifies neighbours and sends the change to clients; instant-build players
            // keep their item.
            level.m_7731_(pos, state.m_61124_(LAYER, layer + 1), 3);

            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }

            return InteractionResult.SUCCESS;
        }

        return InteractionResult.PASS;
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // One stack whose count equals LAYER, so breaking a layer-6 slab returns six items.
        return Collections.singletonList(new ItemStack(this.m_5456_(), state.m_61143_(LAYER)));
    }

    @Override
    public float m_7749_(BlockState state, BlockGetter level, BlockPos pos) {
        return 1.0F;
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState pNeighborState, LevelAccessor level, BlockPos pos, BlockPos pNeighborPos) {
        // A waterlogged slab schedules a water tick on each neighbour change so the water it holds
        // can keep flowing.
        if (state.m_61143_(WATERLOGGED)) {
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }

        return super.m_7417_(state, direction,  pNeighborState, level, pos, pNeighborPos);
    }
}
