/*
 * Defines a non-waterloggable cornice whose state records its FACING, whether a sturdy face sits
 * behind it (BACKED), and whether it joins a neighbor on each of the four sides. updateConnections
 * computes all five flags from the world. It runs when the block is placed and again whenever a
 * neighbor changes in a direction that passes the m_122479_ check. The flags therefore reflect the
 * surroundings as of the most recent such update.
 */
package net.cyvitor.believemodforge.block.custom.parent_blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class ParentCornice extends Block {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty BACKED = BooleanProperty.m_61465_("backed");
    public static final BooleanProperty NORTH = BooleanProperty.m_61465_("north");
    public static final BooleanProperty EAST  = BooleanProperty.m_61465_("east");
    public static final BooleanProperty SOUTH = BooleanProperty.m_61465_("south");
    public static final BooleanProperty WEST  = BooleanProperty.m_61465_("west");

    public ParentCornice(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.m_49959_(
                this.f_49792_.m_61090_()
                        .m_61124_(FACING, Direction.NORTH)
                        .m_61124_(BACKED, false)
                        .m_61124_(NORTH, false)
                        .m_61124_(EAST,  false)
                        .m_61124_(SOUTH, false)
                        .m_61124_(WEST,  false)
        );
    }


    // Connects to another cornice or to a neighbor whose face toward this block is sturdy
    private boolean connectsTo(LevelAccessor level, BlockPos pos, Direction facingFromCornice) {
        // facingFromCornice names the neighbor's face that touches this block, so the sturdiness
        // check looks at that face. A neighbor that is the same block joins whatever its faces
        // are.
        BlockState state = level.m_8055_(pos);
        return state.m_60713_(this) || state.m_60783_(level, pos, facingFromCornice);
    }

    private boolean isBacked(LevelAccessor level, BlockPos pos, Direction facing) {
        // The block behind is found one step in backDir from pos. Its face in the direction given
        // by facing is the one checked for sturdiness.
        Direction backDir = facing.m_122424_();
        BlockPos backPos = pos.m_121945_(backDir);
        BlockState backState = level.m_8055_(backPos);
        return backState.m_60783_(level, backPos, facing);
    }


    private BlockState updateConnections(LevelAccessor level, BlockPos pos, BlockState state) {
        // Each side passes the neighbor's face that touches this block. For example, the north
        // neighbor is checked on its SOUTH face and the east neighbor on its WEST face.
        boolean n = connectsTo(level, pos.m_122012_(), Direction.SOUTH);
        boolean e  = connectsTo(level, pos.m_122029_(), Direction.WEST);
        boolean s = connectsTo(level, pos.m_122019_(), Direction.NORTH);
        boolean w  = connectsTo(level, pos.m_122024_(), Direction.EAST);

        // BACKED depends on the state's current FACING, so FACING must already be set before this
        // method runs, as m_5573_ does.
        boolean backed = isBacked(level, pos, state.m_61143_(FACING));
        return state
                .m_61124_(NORTH, n)
                .m_61124_(EAST, e)
                .m_61124_(SOUTH, s)
                .m_61124_(WEST, w)
                .m_61124_(BACKED, backed);
    }


    @Override
    public BlockState m_7417_(BlockState state, Direction dir, BlockState oldNeighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // The five flags are recomputed only for updates whose direction axis passes m_122479_.
        // For all other updates the state is returned unchanged.
        if (dir.m_122434_().m_122479_()) {
            return updateConnections(level, pos, state);
        }
        return state;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, BACKED, NORTH, EAST, SOUTH, WEST);
    }


    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {

        BlockState base = this.m_49966_()
                .m_61124_(FACING, ctx.m_8125_());
        return updateConnections(ctx.m_43725_(), ctx.m_8083_(), base);
    }
}
