/*
 * A horizontally facing corner slab that stacks up to three layers, also tracking an upper or
 * lower half, a hinge side and waterlogging. Placement takes facing from the player and the half
 * from PlacementHelper, with layer 1 and a left hinge. Right-clicking with the same item raises
 * the layer and consumes one item. Its outline is a full cube whatever the state, and breaking
 * returns one item per layer. Waterlogged states report still water and schedule water ticks on
 * neighbour updates.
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
import net.minecraft.world.level.block.state.properties.DoorHingeSide;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ParentVerticalCornerSlabBlock extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {

    /**
     * The horizontal facing property, so only the four horizontal directions are possible.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Layers 1 to 3; use stops adding at 3.
     */
    public static final IntegerProperty LAYER = IntegerProperty.m_61631_("layer", 1, 3);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    /**
     * Registered under the name "type" with the upper/lower half values; placement takes its value
     * from PlacementHelper.getHalf.
     */
    public static final EnumProperty<Half> TYPE_UPDOWN = EnumProperty.m_61587_("type", Half.class);
    /**
     * Placement always sets LEFT, the same as the default.
     */
    public static final EnumProperty<DoorHingeSide> HINGE = BlockStateProperties.f_61394_;

    public ParentVerticalCornerSlabBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default is a dry, one-layer, bottom, left-hinged slab facing north.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(LAYER, 1)
                .m_61124_(TYPE_UPDOWN, Half.BOTTOM)
                .m_61124_(HINGE, DoorHingeSide.LEFT)
                .m_61124_(WATERLOGGED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // All five properties are registered here; every property set in the constructor or at
        // placement must be in this list.
        builder.m_61104_(FACING, LAYER, TYPE_UPDOWN, HINGE, WATERLOGGED);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Only a water source counts as water; flowing water leaves the slab dry.
        boolean waterlogged = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;

        // A player looking east gets FACING WEST; the layer starts at 1 and the hinge at LEFT.
        return this.m_49966_()
                .m_61124_(FACING, context.m_8125_().m_122424_())
                .m_61124_(LAYER, 1)
                .m_61124_(TYPE_UPDOWN, PlacementHelper.getHalf(context, context.m_8083_()))
                .m_61124_(HINGE, DoorHingeSide.LEFT)
                .m_61124_(WATERLOGGED, waterlogged);
    }

    /**
     * The shape ignores FACING, LAYER and TYPE_UPDOWN, so every state is selected and collides as
     * a whole cube.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Full block outline
        return Shapes.m_83144_();
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // Still water source when waterlogged, so the interface's default fill and pickup handlers
        // agree with WATERLOGGED.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack heldItem = player.m_21120_(hand);

        // Only a non-empty stack of this block's own item adds a layer.
        if (!heldItem.m_41619_() && heldItem.m_150930_(this.m_5456_())) {
            int layer = state.m_61143_(LAYER);
            // From layer 1, two clicks reach the cap of 3; a further click returns PASS.
            if (layer < 3) {
                // Flag 3 notifies neighbours and clients; the shape stays a full cube, so only
                // LAYER changes.
                level.m_7731_(pos, state.m_61124_(LAYER, layer + 1), 3);
                // Players with instant build keep the item.
                if (!player.m_150110_().f_35937_) {
                    heldItem.m_41774_(1);
                }
                return InteractionResult.SUCCESS;
            }
        }
        return InteractionResult.PASS;
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // Count equals LAYER whatever the loot context, so a three-layer slab gives back three
        // items.
        return Collections.singletonList(new ItemStack(this.m_5456_(), state.m_61143_(LAYER)));
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        if (state.m_61143_(WATERLOGGED)) {
            // Schedules a water tick so held water keeps spreading after neighbour changes.
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }
        // The parent's neighbour handling then supplies the returned state.
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }
}
