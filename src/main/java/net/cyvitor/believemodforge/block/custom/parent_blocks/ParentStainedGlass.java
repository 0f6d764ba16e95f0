/*
 * A thin glass pane built on the iron-bars block that faces one horizontal way and records whether
 * it should be drawn extended. It keeps the inherited side-connection and waterlogged properties.
 * Placement and every neighbour update both end in updateExtendedState. That method looks at the
 * block directly above and sets EXTENDED when it is a ParentArchSlabBlock or ParentHalfArchBlock.
 * The outline shape ignores the connection properties and picks one of two fixed 2-pixel-thick
 * panes by FACING.
 */
package net.cyvitor.believemodforge.block.custom.parent_blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ParentStainedGlass extends IronBarsBlock {

    /**
     * Horizontal-only facing; placement stores the reverse of the player's look direction here.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * True when the block above is an arch slab or half arch; only updateExtendedState sets it
     * after the default of false.
     */
    public static final BooleanProperty EXTENDED = BooleanProperty.m_61465_("extended");

    /**
     * Boxes are in 1/16 pixels: this one spans the full width in x but only z 7 to 9, a pane
     * facing north or south.
     */
    private static final VoxelShape SHAPE_EW = Block.m_49796_(0.0D, 0.0D, 7.0D, 16.0D, 16.0D, 9.0D);
    private static final VoxelShape SHAPE_NS = Block.m_49796_(7.0D, 0.0D, 0.0D, 9.0D, 16.0D, 16.0D);

    public ParentStainedGlass(BlockBehaviour.Properties pProperties) {
        super(pProperties);

        // Starting from an arbitrary state, each property is pinned: the four side connections and
        // waterlogging inherited from the bars block, plus the two added here.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(f_52309_, false)
                .m_61124_(f_52310_, false)
                .m_61124_(f_52311_, false)
                .m_61124_(f_52312_, false)
                .m_61124_(f_52313_, false)
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(EXTENDED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Calling the parent first keeps its connection and waterlogged properties; without it,
        // setting them in the constructor's default state would fail.
        super.m_7926_(pBuilder);

        pBuilder.m_61104_(FACING, EXTENDED);
    }

    /* Placement */
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockState blockstate = super.m_5573_(context);
        // A null from the parent means placement is refused, so it is passed on unchanged.
        if (blockstate == null) return null;

        // Facing is the opposite of the player's horizontal direction, so a player looking north
        // places a pane whose FACING is SOUTH.
        blockstate = blockstate.m_61124_(FACING, context.m_8125_().m_122424_());
        // Only a water source counts, since flowing water is a different fluid type.
        blockstate = blockstate.m_61124_(f_52313_, context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_);

        return updateExtendedState(blockstate, context.m_43725_(), context.m_8083_());
    }

    /* Waterlogging */
    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // The parent recomputes the side connections; its result, not the incoming state, is what
        // gets the EXTENDED update.
        BlockState blockstate = super.m_7417_(state, direction, neighbor, level, pos, neighborPos);

        if (state.m_61143_(f_52313_)) {
            // Scheduling a water tick lets the held water keep spreading after the neighbour
            // change.
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }

        return updateExtendedState(blockstate, level, pos);
    }

    /* Thin pane shape aligned with the facing axis */
    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // EAST and WEST use the pane running north-south; NORTH, SOUTH and any other value fall to
        // the east-west pane.
        return switch (pState.m_61143_(FACING)) {
            case EAST, WEST -> SHAPE_NS;
            default -> SHAPE_EW;
        };
    }

    private BlockState updateExtendedState(BlockState state, LevelAccessor level, BlockPos pos) {
        // Only the block directly above matters; the level accessor parameter serves both the
        // placement and the update callers.
        BlockState aboveState = level.m_8055_(pos.m_7494_());
        boolean shouldExtend = aboveState.m_60734_() instanceof ParentArchSlabBlock
                || aboveState.m_60734_() instanceof ParentHalfArchBlock;

        return state.m_61124_(EXTENDED, shouldExtend);
    }
}
