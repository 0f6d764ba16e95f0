/*
 * Defines a horizontally facing block that can also hold fluid. Placement builds a state with
 * FACING from the context's m_8125_().m_122424_() and with WATERLOGGED set when the fluid at the
 * spot is Fluids.f_76193_. The shape, fluid and neighbour-change methods then read those two
 * properties back. The shape comes from ArchSlabShapes and depends only on FACING, so WATERLOGGED
 * never changes it. Every state drops exactly one item of this block.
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
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class ParentArrowSlitBlock extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {
    /**
     * FACING and WATERLOGGED must both stay registered in m_7926_, because the constructor and
     * m_5573_ set both on every state they build.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    public ParentArrowSlitBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state faces NORTH and is dry; m_5573_ replaces both values on placement.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(WATERLOGGED, false));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
        // Only FACING picks the shape; for example, a SOUTH-facing state gets whatever
        // ArchSlabShapes returns for SOUTH, flagged or not.
        Direction facing = state.m_61143_(FACING);

        return ArchSlabShapes.getShape(facing);
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        // This is true only when the fluid type at the target position equals Fluids.f_76193_; any
        // other fluid, or none, leaves the block unflagged.
        boolean water = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_()).m_61124_(WATERLOGGED, water);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // A flagged state reports Fluids.f_76193_ through m_76068_(false), and an unflagged one
        // defers to the parent, so the flag is the only link between this block and its fluid.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Rotation passes the stored facing through rotation.m_55954_ and leaves WATERLOGGED as it
        // was.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // Mirroring hands the current facing to mirror.m_54846_ and applies the result through the
        // state's m_60717_.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // The loot parameters and the state are ignored, so the drop is one item of this block
        // whatever FACING or WATERLOGGED hold.
        return Collections.singletonList(new ItemStack(this));
    }
    @Override
    public float m_7749_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        return 1F;
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
        // Only a flagged block passes its position, Fluids.f_76193_ and that fluid's m_6718_ value
        // for this world to m_186469_, and it does so before the parent handles the change.
        if (state.m_61143_(WATERLOGGED)) {
            world.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
        }

        return super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // This registers the two properties that the constructor and m_5573_ set.
        builder.m_61104_(FACING, WATERLOGGED);
    }
}
