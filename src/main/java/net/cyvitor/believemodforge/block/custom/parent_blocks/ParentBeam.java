/*
 * Defines a full-height post 6 wide and 3 deep that sits against one side of its space, chosen by
 * FACING. It can hold fluid through WATERLOGGED and carries a CYCLE counter from 0 to 4. Placement
 * sets FACING from the context, WATERLOGGED from the fluid at the spot, and CYCLE to 0. Each use
 * on the side where level.f_46443_ is false steps CYCLE by one and wraps after 4. The shape from
 * m_5940_ depends only on FACING, so CYCLE never changes it.
 */
package net.cyvitor.believemodforge.block.custom.parent_blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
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
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ParentBeam extends Block implements SimpleWaterloggedBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    /**
     * There are five values, 0 through 4 inclusive; the wrap in m_6227_ relies on this upper bound
     * matching its own 4.
     */
    public static final IntegerProperty CYCLE = IntegerProperty.m_61631_("cycle", 0, 4);

    /**
     * Each box lies against the side opposite its named direction: NORTH uses z 13 to 16, the
     * high-z edge, while SOUTH uses z 0 to 3. In the same way, WEST uses x 13 to 16 and EAST uses
     * x 0 to 3.
     */
    private static final VoxelShape SHAPE_N = m_49796_(5.0, 0.0, 13.0, 11.0, 16.0, 16.0); // Facing North: from Z=13 to Z=16
    private static final VoxelShape SHAPE_S = m_49796_(5.0, 0.0, 0.0, 11.0, 16.0, 3.0);   // Facing South: from Z=0 to Z=3
    private static final VoxelShape SHAPE_W = m_49796_(13.0, 0.0, 5.0, 16.0, 16.0, 11.0); // Facing West: from X=13 to X=16
    private static final VoxelShape SHAPE_E = m_49796_(0.0, 0.0, 5.0, 3.0, 16.0, 11.0);   // Facing East: from X=0 to X=3

    public ParentBeam(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(WATERLOGGED, false)
                .m_61124_(CYCLE, 0));
    }

    /**
     * The switch covers SOUTH, WEST and EAST; every other direction, NORTH included, gets SHAPE_N
     * through the default branch.
     */
    public static VoxelShape getShape(Direction direction) {
        return switch (direction) {
            case SOUTH -> SHAPE_S;
            case WEST -> SHAPE_W;
            case EAST -> SHAPE_E;
            default -> SHAPE_N;
        };
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        boolean water = ctx.m_43725_().m_6425_(ctx.m_8083_()).m_76152_() == Fluids.f_76193_;
        // Placement always starts CYCLE at 0, whatever the default state holds.
        return this.m_49966_().m_61124_(FACING, ctx.m_8125_().m_122424_()).m_61124_(WATERLOGGED, water).m_61124_(CYCLE,0);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // When level.f_46443_ is true the state is left alone, but SUCCESS is still returned.
        if (!level.f_46443_) {
            int current = state.m_61143_(CYCLE);
            // For example, 2 becomes 3 and 4 becomes 0; the >= test also sends any larger value to
            // 0.
            int next = (current >= 4) ? 0 : current + 1;
            // Flag 3 is passed with the stepped state; FACING and WATERLOGGED carry over
            // unchanged.
            level.m_7731_(pos, state.m_61124_(CYCLE, next), 3);
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
        return getShape(state.m_61143_(FACING));
    }

    @Override
    public float m_7749_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        return 1F;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // All three properties set in the constructor and in m_5573_ must be registered here.
        builder.m_61104_(FACING, WATERLOGGED, CYCLE);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
        // Only a flagged beam passes its position, Fluids.f_76193_ and that fluid's m_6718_ value
        // to m_186469_, and it does so before the parent handles the change.
        if (state.m_61143_(WATERLOGGED)) {
            world.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
        }
        return super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
    }

}
