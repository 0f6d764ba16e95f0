/*
 * A beam block that fills a full-height, four-unit-thick slice of its cell. Its state holds a
 * horizontal FACING and a WATERLOGGED flag. Placement takes FACING from the context's direction,
 * reversed, and sets WATERLOGGED when the target position already holds water. The shape is looked
 * up from FACING through getShape. While WATERLOGGED is true, the block reports water and
 * schedules a water tick whenever a neighbour changes.
 */
package net.cyvitor.believemodforge.block.custom.parent_blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ParentCrossBeam extends Block implements SimpleWaterloggedBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    /**
     * Each shape spans the full 16 units of width and height and is 4 units thick along one
     * horizontal axis; SHAPE_N, for example, covers z from 12 to 16.
     */
    private static final VoxelShape SHAPE_N = Block.m_49796_(0, 0, 12, 16, 16, 16); // North
    private static final VoxelShape SHAPE_S = Block.m_49796_(0, 0, 0, 16, 16, 4);  // South
    private static final VoxelShape SHAPE_W = Block.m_49796_(12, 0, 0, 16, 16, 16); // West
    private static final VoxelShape SHAPE_E = Block.m_49796_(0, 0, 0, 4, 16, 16);  // East

    public ParentCrossBeam(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(WATERLOGGED, false));
    }
    /**
     * Maps a direction to one of the four precomputed slices; UP, DOWN or any other value has no
     * slice of its own and gets SHAPE_N.
     */
    public static VoxelShape getShape(Direction direction) {
        return switch (direction) {
            case NORTH -> SHAPE_N;
            case SOUTH -> SHAPE_S;
            case EAST -> SHAPE_E;
            case WEST -> SHAPE_W;
            default -> SHAPE_N; // Fallback to NORTH
        };
    }
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // Check if the block is being placed in water
        FluidState fluidState = pContext.m_43725_().m_6425_(pContext.m_8083_());
        // Only water sets the flag, so placing into any other fluid leaves WATERLOGGED false.
        boolean isWater = fluidState.m_76152_() == Fluids.f_76193_;

        return this.m_49966_()
                .m_61124_(FACING, pContext.m_8125_().m_122424_())
                .m_61124_(WATERLOGGED, isWater);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        Direction facing = state.m_61143_(FACING);
        return getShape(facing);
    }


    @Override
    public float m_7749_(BlockState state, BlockGetter level, BlockPos pos) {
        // Returns the same 1 for every state and position, whatever FACING or WATERLOGGED hold.
        return 1F;
    }


    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Both properties have to be registered here, or setting them in the constructor's default
        // state and at placement would fail.
        pBuilder.m_61104_(FACING, WATERLOGGED);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor world,
                                  BlockPos pos, BlockPos neighborPos)
    {
        // A waterlogged beam schedules a water tick at its own position, using water's own delay,
        // so the held water reacts to the neighbour change.
        if (state.m_61143_(WATERLOGGED)) {
            world.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
        }
        return super.m_7417_(state, direction, neighborState, world, pos, neighborPos);
    }
    @Override
    public FluidState m_5888_(BlockState state){
        // WATERLOGGED alone decides the result: true gives a state built from the water fluid, and
        // false falls back to the parent's fluid state.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }



}
