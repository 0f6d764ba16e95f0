/*
 * A waterloggable arch slab with a horizontal facing and an upper or lower half. Placement sets
 * the facing toward the player and takes the half from PlacementHelper. It also marks the block
 * waterlogged when a water source fills the spot, and that flag drives both the reported fluid and
 * the water ticks on neighbour updates. The collision shape comes from ArchSlabShapes, keyed by
 * facing alone. Rotation and mirroring change only FACING, and breaking always drops one item of
 * this block.
 */
package net.cyvitor.believemodforge.block.custom.parent_blocks;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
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
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class ParentArchSlabBlock extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * This property is serialised under the name "type" and holds TOP or BOTTOM.
     */
    public static final EnumProperty<Half> TYPE_UPDOWN = EnumProperty.m_61587_("type", Half.class);

    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    public ParentArchSlabBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(TYPE_UPDOWN, Half.BOTTOM)
                .m_61124_(WATERLOGGED, false));
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // Only FACING picks the shape; the stored half does not change it here.
        Direction direction = pState.m_61143_(FACING);
        VoxelShape conditionalShape = ArchSlabShapes.getShape(direction);

        return conditionalShape;
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockPos blockpos = context.m_8083_();
        // The half is decided by PlacementHelper from the placement context and target position.
        Half half = PlacementHelper.getHalf(context, blockpos);
        // Only a still water source counts as water; flowing water leaves WATERLOGGED false.
        boolean waterlogged = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;

        // The block faces away from the player's look direction. For example, a player looking
        // east gets a block facing west.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_())
                .m_61124_(TYPE_UPDOWN, half)
                .m_61124_(WATERLOGGED, waterlogged);
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    /**
     * Full brightness keeps neighbouring faces from ambient darkening.
     */
    @Override
    public float m_7749_(BlockState state, BlockGetter level, BlockPos pos) {
        return 1.0F;
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        return Collections.singletonList(new ItemStack(this));
    }

    @Override
    public BlockState m_7417_(BlockState blockState, Direction direction, BlockState neighborState,
                              LevelAccessor levelAccessor, BlockPos currentPos, BlockPos neighborPos) {
        if (blockState.m_61143_(WATERLOGGED)) {
            // A waterlogged slab schedules a water tick on each neighbour update, so its water
            // keeps flowing to nearby cells.
            levelAccessor.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(levelAccessor));
        }
        return super.m_7417_(blockState, direction, neighborState, levelAccessor, currentPos, neighborPos);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // A waterlogged slab reports a still water source.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // All three properties must be declared for the default and placement states to set them.
        builder.m_61104_(FACING, TYPE_UPDOWN, WATERLOGGED);
    }

}
