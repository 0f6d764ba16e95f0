/*
 * A thin, flat block that faces one of the horizontal directions and can hold water. Placement
 * sets FACING to m_122424_ of the context's direction and marks the block waterlogged when the
 * fluid there is f_76193_. The shape method turns FACING into one of four slabs that are 2 units
 * deep. Drops are always a single item of this block. The fluid and neighbour-update methods use
 * WATERLOGGED the same way TwoTallPlants does.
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
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class WebFlatShape extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    /**
     * Each shape is 2 units thick on one axis: z from 14 to 16 for NORTH, z from 0 to 2 for SOUTH,
     * x from 0 to 2 for EAST, and x from 14 to 16 for WEST.
     */
    private static final VoxelShape SHAPE_N = Block.m_49796_(0, 0, 14, 16, 16, 16);
    private static final VoxelShape SHAPE_E = Block.m_49796_(0, 0, 0, 2, 16, 16);
    private static final VoxelShape SHAPE_S = Block.m_49796_(0, 0, 0, 16, 16, 2);
    private static final VoxelShape SHAPE_W = Block.m_49796_(14, 0, 0, 16, 16, 16);

    public WebFlatShape(Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(WATERLOGGED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(new Property[]{FACING, WATERLOGGED});
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // FACING takes m_122424_ of the context's horizontal direction rather than that direction
        // itself.
        return this.m_49966_()
                .m_61124_(FACING, context.m_8125_().m_122424_())
                .m_61124_(WATERLOGGED, context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Example: a FACING of EAST returns SHAPE_E. NORTH, and any value the switch does not
        // list, returns SHAPE_N.
        return switch (state.m_61143_(FACING)) {
            case SOUTH -> SHAPE_S;
            case EAST -> SHAPE_E;
            case WEST -> SHAPE_W;
            default -> SHAPE_N;
        };
    }

    /**
     * The result is always a one-element list holding this block. The state and the loot builder
     * are ignored.
     */
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        return Collections.singletonList(new ItemStack(this));
    }

    public float m_7749_(BlockState state, BlockGetter world, BlockPos pos) {
        return 1.0F;
    }

    public BlockState m_7417_(BlockState stateWhithDirect, Direction direct, BlockState stateWithoutDirect, LevelAccessor level, BlockPos blockPos, BlockPos anotherBlockPos) {
        // While waterlogged, each neighbour update schedules a tick for f_76193_ at blockPos
        // before deferring to the parent.
        if (stateWhithDirect.m_61143_(WATERLOGGED)) {
            level.m_186469_(blockPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }

        return super.m_7417_(stateWhithDirect, direct, stateWithoutDirect, level, blockPos, anotherBlockPos);
    }

}
