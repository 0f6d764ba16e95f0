/*
 * A thin beam block that stores FACING, WATERLOGGED and a three-value CYCLE counter in its state.
 * Its outline comes from four precomputed boxes that getShape picks by FACING. CYCLE is advanced
 * only by m_6227_ and never affects the shape. Placement always starts CYCLE at 0 and fills FACING
 * and WATERLOGGED from the BlockPlaceContext, and waterlogged states feed both m_5888_ and the
 * m_7417_ neighbour hook.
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

public class ParentHorizontalBeam extends Block implements SimpleWaterloggedBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    /**
     * CYCLE ranges from 0 to 2 inclusive. m_6227_ wraps it back to 0 after 2, so it never leaves
     * that range.
     */
    public static final IntegerProperty CYCLE = IntegerProperty.m_61631_("cycle", 0, 2);

    /**
     * Boxes are given in pixels. This one is a bar 6 wide and 3 tall at the top of the block (y 13
     * to 16) running the full 16 along z. SHAPE_S is the same box, since a bar along z has the
     * same outline facing north or south.
     */
    private static final VoxelShape SHAPE_N = Block.m_49796_(5.0D, 13.0D, 0.0D, 11.0D, 16.0D, 16.0D);
    private static final VoxelShape SHAPE_S = Block.m_49796_(5.0D, 13.0D, 0.0D, 11.0D, 16.0D, 16.0D);
    /**
     * The same bar turned to run the full 16 along x, spanning z 5 to 11. SHAPE_E repeats it for
     * the same reason.
     */
    private static final VoxelShape SHAPE_W = Block.m_49796_(0.0D, 13.0D, 5.0D, 16.0D, 16.0D, 11.0D);
    private static final VoxelShape SHAPE_E = Block.m_49796_(0.0D, 13.0D, 5.0D, 16.0D, 16.0D, 11.0D);


    public static VoxelShape getShape(Direction direction) {
        return switch (direction) {
            case SOUTH -> SHAPE_S;
            case WEST -> SHAPE_W;
            case EAST -> SHAPE_E;

            // NORTH and any direction not listed above both get SHAPE_N.
            default -> SHAPE_N; // fallback
        };
    }

    public ParentHorizontalBeam(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(WATERLOGGED, Boolean.FALSE)
                .m_61124_(CYCLE, 0));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // Reads the fluid at the target position once and sets WATERLOGGED when that fluid is
        // Fluids.f_76193_.
        FluidState fluidState = pContext.m_43725_().m_6425_(pContext.m_8083_());
        return m_49966_()
                .m_61124_(FACING, pContext.m_8125_().m_122424_())
                .m_61124_(WATERLOGGED, fluidState.m_76152_() == Fluids.f_76193_)
                .m_61124_(CYCLE, 0); // always starts at 0
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // CYCLE advances only when world.f_46443_ is false, yet SUCCESS is returned on every call
        // either way.
        if (!world.f_46443_) {
            int current = state.m_61143_(CYCLE);
            // Steps 0 to 1, then 1 to 2, then back to 0. The >= 2 test also sends any value at or
            // above 2 back to 0.
            int next = (current >= 2) ? 0 : current + 1;
            // Writes the new state with flag value 3. FACING and WATERLOGGED are copied unchanged
            // from the current state.
            world.m_7731_(pos, state.m_61124_(CYCLE, next), 3);
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
        // Only FACING picks the outline; CYCLE and WATERLOGGED do not change it.
        return getShape(state.m_61143_(FACING));
    }

    @Override
    public FluidState m_5888_(BlockState pState) {
        return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
    }

    @Override
    public float m_7749_(BlockState pState, BlockGetter pLevel, BlockPos pPos)
    {
        // Returns a constant 1 for every state.
        return 1f;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING, WATERLOGGED, CYCLE);
    }

    @Override
    public BlockState m_7417_(BlockState pState, Direction pFacing, BlockState pFacingState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pFacingPos) {
        // A waterlogged beam passes Fluids.f_76193_ and its m_6718_ value to m_186469_ at its own
        // position before deferring to the parent.
        if (pState.m_61143_(WATERLOGGED)) {
            pLevel.m_186469_(pCurrentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(pLevel));
        }
        return super.m_7417_(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos);
    }
}
