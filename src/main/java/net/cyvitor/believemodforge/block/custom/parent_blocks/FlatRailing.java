/*
 * A thin, horizontally facing railing that can hold water. Its outline shape comes from
 * ThinVerticalSlabShapes keyed by FACING alone, and placement turns FACING toward the placer and
 * sets WATERLOGGED when the spot holds still water. A WATERLOGGED state reports still water as its
 * fluid and schedules a water tick on each neighbour update so the water keeps flowing. Rotate and
 * mirror change FACING only, and drops are one item of this block.
 */
package net.cyvitor.believemodforge.block.custom.parent_blocks;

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
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class FlatRailing extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    

    public FlatRailing(BlockBehaviour.Properties properties) {
        super(properties);
        // Starts facing NORTH and dry; the placement result replaces both values.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(WATERLOGGED, false));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        Direction facing = state.m_61143_(FACING);
        // With no collision override, the game's default collision follows this same facing-based
        // shape.
        return ThinVerticalSlabShapes.getShape(facing);
    }

    /**
     * Overrides the parent's placement method even without the annotation.
     */
    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        // Flowing water is a different fluid from still water, so a spot holding only flowing
        // water leaves the rail dry.
        boolean isWaterlogged = level.m_6425_(pos).m_76152_() == Fluids.f_76193_;
        // Facing is reversed from the placer's direction: a player looking east places a rail
        // facing west.
        return this.m_49966_()
                .m_61124_(FACING, context.m_8125_().m_122424_())
                .m_61124_(WATERLOGGED, isWaterlogged);
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        Direction facing = state.m_61143_(FACING);
    
        return state.m_60717_(mirror.m_54846_(facing));
    }

    @Override
    public float m_7749_(BlockState state, BlockGetter level, BlockPos pos) {
    // Full shade brightness for every state keeps ambient occlusion from darkening the thin rail.
    return 1.0F;
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // Returns one item of this block whatever the loot context or tool.
        return Collections.singletonList(new ItemStack(this));
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor world, BlockPos pos, BlockPos neighborPos) {
        if (state.m_61143_(WATERLOGGED)) {
            // Schedules a tick after water's tick delay so the held water can spread toward a
            // changed neighbour.
            world.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
        }
        return super.m_7417_(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // Still, non-falling water while WATERLOGGED, otherwise the parent's fluid state.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }


    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be registered here, or setting them in the constructor and
        // placement throws.
        builder.m_61104_(FACING, WATERLOGGED);
    }

}
