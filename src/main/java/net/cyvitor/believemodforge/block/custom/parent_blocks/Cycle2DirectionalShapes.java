/*
 * A block that attaches to a floor, a ceiling or a wall, recorded as FACE, and that also carries
 * FACING, a three-valued CYCLE and WATERLOGGED. The placement method picks FACE and FACING from
 * the face in the context. The placement check m_7898_ maps FACE and FACING back to the supporting
 * neighbor, so the two mappings must stay in step. Interaction steps CYCLE 0, 1, 2 and back to 0
 * for any hand and any game mode. Touching entities take damage, and the shape comes from
 * QuarterBlockDirectionalShapes, keyed on FACING and FACE only.
 */
package net.cyvitor.believemodforge.block.custom.parent_blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Cycle2DirectionalShapes extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {

    /**
     * FACE holds an AttachFace value (FLOOR, WALL or CEILING). It must be registered in m_7926_
     * before the constructor sets it.
     */
    public static final EnumProperty<AttachFace> FACE = EnumProperty.m_61587_("face", AttachFace.class);
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final IntegerProperty CYCLE = IntegerProperty.m_61631_("cycle", 0, 2);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    
    public Cycle2DirectionalShapes( BlockBehaviour.Properties properties) {
        super(properties);
        // The default state is built from the full state definition with every property set
        // explicitly: WALL, NORTH, CYCLE 0, dry.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACE, AttachFace.WALL)
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(CYCLE, 0)
                .m_61124_(WATERLOGGED, false));
    }


    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACE, FACING, CYCLE, WATERLOGGED);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // dir is the context's m_43719_ direction. horizontal is m_122424_ of the context's
        // horizontal direction, and it is used only for floor and ceiling placement.
        Direction dir = ctx.m_43719_();
        Direction horizontal = ctx.m_8125_().m_122424_();
        AttachFace face;
        Direction facing;
        // DOWN gives CEILING and UP gives FLOOR, and both take horizontal as FACING. Any side face
        // gives WALL with FACING set to dir.m_122424_(). For example, dir = NORTH yields WALL with
        // FACING = NORTH.m_122424_().
        if (dir == Direction.DOWN) {
            face = AttachFace.CEILING;
            facing = horizontal;
        } else if (dir == Direction.UP) {
            face = AttachFace.FLOOR;
            facing = horizontal;
        } else {
            face = AttachFace.WALL;
            facing = dir.m_122424_();
        }
        // WATERLOGGED comes from the fluid type at the placement position. CYCLE is reset to 0 on
        // every placement.
        boolean isWater = ctx.m_43725_().m_6425_(ctx.m_8083_()).m_76152_() == Fluids.f_76193_;
        return this.m_49966_()
                .m_61124_(FACE, face)
                .m_61124_(FACING, facing)
                .m_61124_(CYCLE, 0)
                .m_61124_(WATERLOGGED, isWater);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader world, BlockPos pos) {
        // Maps FACE to the direction of the supporting block: FLOOR looks DOWN, CEILING looks UP,
        // and WALL looks along FACING. The switch covers all three enum values, so toSupport is
        // never null.
        Direction toSupport = switch (state.m_61143_(FACE)) {
            case FLOOR -> Direction.DOWN;
            case CEILING -> Direction.UP;
            case WALL -> state.m_61143_(FACING);
        };

        BlockPos supportPos = pos.m_121945_(toSupport);
        // Asks Block.m_49863_ about the neighbor at supportPos, on its side facing back toward
        // this block.
        return Block.m_49863_(world, supportPos, toSupport.m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Rotation changes only FACING. A floor or ceiling block stays on the floor or ceiling.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // Mirroring is turned into a rotation of FACING and applied with m_60717_. FACE is not
        // changed.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public float m_7749_(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        // Returns a constant 1.0 for every state and position.
        return 1.0F;
    }
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos,
                                 Player player, InteractionHand hand, BlockHitResult hit) {
        // When player.m_6144_() is true, the method returns PASS without touching the state.
        if (player.m_6144_()) {
            return InteractionResult.PASS;
        }
        // Cycle: 0 -> 1 -> 2 -> 0
        int current = state.m_61143_(CYCLE);
        // Example: 0 goes to 1, 1 goes to 2, and 2 goes to 0. Using >= instead of == also sends
        // any value above 2 back to 0.
        int next = current >= 2 ? 0 : current + 1;
        // Written with flag value 3. There is no hand or side check, so every call that reaches
        // this line changes CYCLE.
        level.m_7731_(pos, state.m_61124_(CYCLE, next), 3);
        return InteractionResult.SUCCESS;
    }
    @Override
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
        // Each entity passed to m_7892_ takes 1.0 damage from the source returned by m_269325_ on
        // the level's m_269111_(). The amount does not depend on state or entity.
        entity.m_6469_(level.m_269111_().m_269325_(), 1.0f);
    }


    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The same shape is returned for every CYCLE and WATERLOGGED value. Only the FACING and
        // FACE pair picks the shape.
        return QuarterBlockDirectionalShapes.getDirectionalShape(state.m_61143_(FACING), state.m_61143_(FACE));
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // When waterlogged, schedules a tick for the held fluid at this position on each neighbor
        // update, then returns whatever the parent computes.
        if (state.m_61143_(WATERLOGGED)) {
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // A waterlogged state reports a fluid state built from Fluids.f_76193_, and any other
        // state falls back to the parent.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

}
