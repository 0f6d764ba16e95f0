/*
 * Defines a waterloggable block with a FACING direction that reports the fluid Fluids.f_76193_
 * whenever WATERLOGGED is true. Placement sets FACING from ctx.m_8125_().m_122424_() and sets
 * WATERLOGGED from the fluid already at the position. On neighbour updates, a waterlogged cart
 * calls level.m_186469_ for that same fluid. The shape comes unchanged from Block, and breaking
 * the block yields one item of itself.
 */
package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BrokenCartBlock extends Block implements SimpleWaterloggedBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    public BrokenCartBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_((this.f_49792_.m_61090_()).m_61124_(FACING, Direction.NORTH).m_61124_(WATERLOGGED, Boolean.FALSE));
    }

    /**
     * Delegates straight to Block, so the shape is the superclass default.
     */
    @Override
    public @NotNull VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return super.m_5940_(state, level, pos, context);
    }

    /**
     * A waterlogged state reports Fluids.f_76193_.m_76068_(false), and any other state reports the
     * superclass fluid; this fluid matches the one tested at placement and the one passed in
     * m_7417_.
     */
    @Override
    public @NotNull FluidState m_5888_(BlockState state) {
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public @NotNull List<ItemStack> m_49635_(@NotNull BlockState state, LootParams.@NotNull Builder builder) {
        return Collections.singletonList(new ItemStack(this));
    }

    @Override
    public @NotNull BlockState m_7417_(BlockState state, @NotNull Direction direction, @NotNull BlockState neighborState, @NotNull LevelAccessor level, @NotNull BlockPos pos, @NotNull BlockPos neighborPos) {
        // Only a waterlogged cart calls m_186469_, passing the fluid and the value from
        // m_6718_(level); the superclass result is returned, so this override never changes the
        // cart's own properties.
        if (state.m_61143_(WATERLOGGED)) {
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        BlockPos pos = ctx.m_8083_();
        Level level = ctx.m_43725_();
        // Example: placing into a position whose fluid type is Fluids.f_76193_ gives WATERLOGGED
        // true, and any other fluid, or none, gives false.
        return this.m_49966_().m_61124_(FACING, ctx.m_8125_().m_122424_()).m_61124_(WATERLOGGED, level.m_6425_(pos).m_76152_() == Fluids.f_76193_);
    }

    /**
     * Declares the FACING and WATERLOGGED properties that placement and the constructor set.
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, WATERLOGGED);
    }

    /**
     * Mirroring and rotation below change only FACING; WATERLOGGED keeps its placed value.
     */
    @Override
    public @NotNull BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public @NotNull BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

}
