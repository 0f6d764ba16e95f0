/*
 * Defines a horizontal-facing, waterloggable block that stacks in eight layers of two pixels each,
 * anchored to either the floor or the ceiling of its space. Placement picks the facing, the half
 * from PlacementHelper and the water state, and starts at one layer. Using the same item on the
 * exposed flat face then adds a layer until the eighth fills the block. The shape comes from a
 * shared table of eight precomputed boxes, shifted upward for TOP states, and drops return one
 * item per layer.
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
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ParentHorizontalSlabBlock extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock{
    /**
     * Horizontal facing, taken from the placer's direction; it has no effect on the shape, since
     * every layer box spans the full width and depth.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Number of two-pixel layers, from 1 to 8; it also sets the drop count and, minus one, the
     * index into SHAPES.
     */
    public static final IntegerProperty LAYER = IntegerProperty.m_61631_("layer", 1, 8);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    /**
     * BOTTOM stacks up from the floor and TOP hangs down from the ceiling; it is registered under
     * the name "type".
     */
    public static final EnumProperty<Half> TYPE_UPDOWN = EnumProperty.m_61587_("type", Half.class);

    /**
     * Indexed by layer minus one; built once in the static block and shared by every instance and
     * state.
     */
    private static final VoxelShape[] SHAPES = new VoxelShape[8];
    static {
        for (int j = 0; j < 8; j++) {
            int layers = j+1;
            // Block box coordinates are in sixteenths, so layer 3 gives height 6, a box 0.375 of a
            // block tall, and layer 8 gives 16, a full cube.
            int height = layers * 2;
            SHAPES[j] = Block.m_49796_(0, 0, 0, 16, height, 16);
        }
    }
    public ParentHorizontalSlabBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Starts from an arbitrary state and fixes every registered property, so the default is
        // one bottom layer facing north and dry.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(LAYER, 1)
                .m_61124_(TYPE_UPDOWN, Half.BOTTOM)
                .m_61124_(WATERLOGGED, false)
        );
    };

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // All four properties must be declared here, or setting the missing one in the constructor
        // or placement would throw.
        pBuilder.m_61104_(FACING, LAYER, TYPE_UPDOWN, WATERLOGGED);
    }

    @Override
    public @NotNull VoxelShape m_5940_(BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
        int layers = pState.m_61143_(LAYER);
        // LAYER is limited to 1..8, so index layers-1 stays within the eight-entry table.
        VoxelShape shape = SHAPES[layers-1];
        // Adjust Y position if the block is flipped and not full height
        return adjustForHalf(shape, pState.m_61143_(TYPE_UPDOWN));
    }

    private static VoxelShape adjustForHalf(VoxelShape shape, Half half) {
        AABB bounds = shape.m_83215_();
        // Height is read from the bounding box in block units, for example 0.375 for three layers;
        // moving a TOP shape up by 1 - 0.375 = 0.625 makes it span 0.625 to 1.0.
        double height = bounds.f_82292_ - bounds.f_82289_;
            // Move flipped shapes up against the top of the block
            return half == Half.TOP ? shape.m_83216_(0, 1 - height, 0) : shape;
    }

    @Nullable
    @Override
    public BlockState m_5573_(@NotNull BlockPlaceContext pContext) {
        Direction face = pContext.m_43719_();
        BlockPos pos = pContext.m_8083_();
        BlockState existing = pContext.m_43725_().m_8055_(pos);

        // Clicking a horizontal side face while the target position already holds this block is
        // refused; a stack grows only through the use method on its vertical face.
        if (existing.m_60713_(this) && face.m_122434_().m_122479_()) {
            return null; // Cancel placement
        }

        Half half = PlacementHelper.getHalf(pContext, pos);
        // Only the plain water fluid type counts, so a flowing water state leaves the block dry.
        boolean waterlogged = pContext.m_43725_().m_6425_(pContext.m_8083_()).m_76152_() == Fluids.f_76193_;
        // Every placement starts at a single layer; further layers come only from the use method.
        return this.m_49966_().m_61124_(FACING, pContext.m_8125_())
                .m_61124_(LAYER, 1)
                .m_61124_(TYPE_UPDOWN, half)
                .m_61124_(WATERLOGGED, waterlogged);
    }

    @Override
    public @NotNull InteractionResult m_6227_(@NotNull BlockState state, Level level, @NotNull BlockPos pos, @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hit) {
        ItemStack held = player.m_21120_(hand);
        // Only a stack of this block's own item can add a layer; anything else falls through to
        // PASS.
        if (!held.m_41619_() && held.m_150930_(this.m_5456_())) {
            int layers = state.m_61143_(LAYER);
            if (layers < 8) { // For a full block!
                Half half = state.m_61143_(TYPE_UPDOWN);
                Direction clickedFace = hit.m_82434_();
                // A layer is added only on the face that grows, the top of a floor stack or the
                // underside of a ceiling stack; other faces pass, so the item can place a new
                // block instead.
                if ((half == Half.BOTTOM && clickedFace == Direction.UP) ||
                        (half == Half.TOP && clickedFace == Direction.DOWN)) {
                    // Flag 3 updates neighbours and sends the change to clients; the check above
                    // keeps the new value at 8 or below.
                    level.m_7731_(pos, state.m_61124_(LAYER, layers + 1), 3);
                    // Creative players keep the item; others spend one per added layer, which
                    // matches the per-layer drop count.
                    if (!player.m_150110_().f_35937_) {
                        held.m_41774_(1);
                    }
                    return InteractionResult.SUCCESS;
                }
            }
        }
        return InteractionResult.PASS;
    }
    @Override
    public @NotNull List<ItemStack> m_49635_(@NotNull BlockState state, LootParams.Builder builder) {
        // One item per layer, so a five-layer stack drops five; the loot parameters are not
        // consulted.
        return Collections.singletonList(new ItemStack(this.m_5456_(), state.m_61143_(LAYER)));
    }


    @Override
    public float m_7749_(@NotNull BlockState pState, @NotNull BlockGetter pPlayer, @NotNull BlockPos pPos) {
        return 1;   // Always allow destruction
    }

    @Override
    public @NotNull BlockState m_7417_(@NotNull BlockState pState, @NotNull Direction pDirection, @NotNull BlockState pNeighborState, @NotNull LevelAccessor pLevel, @NotNull BlockPos pCurrentPos, @NotNull BlockPos pNeighborPos) {
        if (pState.m_61143_(WATERLOGGED)) {
            // While waterlogged, any neighbour change schedules a water tick at water's own delay,
            // so the held water can spread into newly opened space.
            pLevel.m_186469_(pCurrentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(pLevel));
        }

        return super.m_7417_(pState, pDirection, pNeighborState, pLevel, pCurrentPos, pNeighborPos);
    }

    @Override
    public @NotNull FluidState m_5888_(@NotNull BlockState pState) {
        // Waterlogged states report a non-falling water source, and dry states defer to the
        // parent's fluid state.
        return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
    }


}
