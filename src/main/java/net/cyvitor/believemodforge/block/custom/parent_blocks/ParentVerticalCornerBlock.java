/*
 * A stackable corner block that grows in eight layers. Each layer is an L of two perpendicular
 * walls whose thickness rises by 2 pixels per layer, until layer 8 fills the whole cube. The
 * static block precomputes the eight L shapes in one orientation, and getShape picks one by LAYER
 * and turns it to FACING. Placement starts at layer 1, and right-clicking with the same item adds
 * a layer and consumes one item. Breaking returns one item per layer, and waterlogging uses the
 * standard water flag.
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
import net.minecraft.world.level.block.state.BlockBehaviour;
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

public class ParentVerticalCornerBlock extends Block implements SimpleWaterloggedBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Range 1 to 8; the shape lookup subtracts one to index SHAPES, so these bounds must match the
     * array length.
     */
    public static final IntegerProperty LAYER = IntegerProperty.m_61631_("layer", 1, 8);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    /**
     * Index i holds the shape for LAYER i + 1, built once at class load.
     */
    private static final VoxelShape[] SHAPES = new VoxelShape[8];

    static {
        for (int i = 0; i < 8; i++) {
            // Thickness in block units: i = 0 gives 2/16, i = 3 gives 8/16, i = 7 gives 16/16.
            double thickness = (2 + i * 2) / 16.0;

            // Wall along the high-z edge, thickness times 16 pixels deep; at i = 0 it spans z 14
            // to 16.
            VoxelShape base = Block.m_49796_(0, 0, 16 - thickness * 16, 16, 16, 16);
            // Wall along the low-x edge, as wide as the other wall is deep; at i = 0 it spans x 0
            // to 2.
            VoxelShape notch = Block.m_49796_(0, 0, 0, thickness * 16, 16, 16);

            // The union forms the L; at i = 7 both walls are full cubes, so the top layer is a
            // solid block.
            SHAPES[i] = Shapes.m_83110_(base, notch);
        }
    }

    public ParentVerticalCornerBlock(BlockBehaviour.Properties properties) {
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
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // A state with LAYER 3 uses SHAPES[2], the 6-pixel-thick L, rotated to FACING.
        return rotateShape(SHAPES[state.m_61143_(LAYER) - 1], state.m_61143_(FACING));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockPos pos = context.m_8083_();
        BlockState below = context.m_43725_().m_8055_(pos.m_7495_());

        Direction facing;
        // Clicking the top face of the same block below copies its facing, so a vertical column of
        // corners lines up.
        if (context.m_43719_() == Direction.UP && below.m_60713_(this)) {
            facing = below.m_61143_(FACING);
        } else {
            // Otherwise the helper receives the reverse of the player's horizontal direction
            // together with the position and the context.
            facing = PlacementHelper.getHitVecHorizontalAxisDirection(context.m_8125_().m_122424_(), pos, context);
        }

        // Only a water source counts; flowing water is another fluid type.
        boolean waterlogged = context.m_43725_().m_6425_(pos).m_76152_() == Fluids.f_76193_;
        // New blocks start at one layer; more are added only through use.
        return this.m_49966_().m_61124_(FACING, facing).m_61124_(LAYER, 1).m_61124_(WATERLOGGED, waterlogged);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack held = player.m_21120_(hand);
        // Only a non-empty stack of this block's own item adds a layer; anything else falls
        // through to PASS.
        if (!held.m_41619_() && held.m_150930_(this.m_5456_())) {
            int layer = state.m_61143_(LAYER);
            if (layer < 8) {
                // Flag 3 updates neighbours and sends the change to clients; the raised LAYER then
                // selects a thicker L.
                level.m_7731_(pos, state.m_61124_(LAYER, layer + 1), 3);
                // Players with the instant-build ability keep their item.
                if (!player.m_150110_().f_35937_) held.m_41774_(1);
                return InteractionResult.SUCCESS;
            }
        }
        // At layer 8, or with another item, the click passes on so the held item can still be used
        // normally.
        return InteractionResult.PASS;
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // One stack whose count equals LAYER, whatever the loot context. A layer-5 block yields
        // five items, matching one for placement plus one per added layer.
        return Collections.singletonList(new ItemStack(this.m_5456_(), state.m_61143_(LAYER)));
    }

    @Override
    public float m_7749_(BlockState state, BlockGetter level, BlockPos pos) {
        // Always 1, so the block adds no ambient-occlusion shading.
        return 1.0F;
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        if (state.m_61143_(WATERLOGGED)) {
            // Keeps the stored water flowing after neighbour changes.
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // Reports a still water source when waterlogged; the interface's default fill and pickup
        // handlers work because WATERLOGGED is the standard property.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    private static VoxelShape rotateShape(VoxelShape shape, Direction direction) {
        // The L as built is EAST, like the corner railing's, and turns the same way.
        return CornerRailingShapes.rotateShape(shape, direction);
    }
}
