// Stand-in for Minecraft's StairBlock: facing, half and a shape that joins neighbouring stairs, with its outline.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.StairsShape;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * The baseState argument is ignored, so nothing is delegated to a base block. The game's stairs
 * pass animateTick, explosion resistance, stepOn, ticks, use and explosion handling on to their
 * base block.
 */
public class StairBlock extends Block implements SimpleWaterloggedBlock {
    public static final DirectionProperty f_56841_ = HorizontalDirectionalBlock.f_54117_;
    public static final EnumProperty<Half> f_56842_ = BlockStateProperties.f_61402_;
    public static final EnumProperty<StairsShape> f_56843_ = BlockStateProperties.f_61398_;
    public static final BooleanProperty f_56844_ = BlockStateProperties.f_61362_;
    public StairBlock(BlockState baseState, BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(f_49792_.m_61090_().m_61124_(f_56841_, Direction.NORTH).m_61124_(f_56842_, Half.BOTTOM)
                .m_61124_(f_56843_, StairsShape.STRAIGHT).m_61124_(f_56844_, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_56841_, f_56842_, f_56843_, f_56844_);
    }

    /** The half slab plus the step: the quarters on the facing side, trimmed (outer) or extended (inner) on one side. */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        boolean top = state.m_61143_(f_56842_) == Half.TOP;
        VoxelShape shape = m_49796_(0, top ? 8 : 0, 0, 16, top ? 16 : 8, 16);
        Direction facing = state.m_61143_(f_56841_), left = facing.m_122428_();
        StairsShape stairs = state.m_61143_(f_56843_);
        for (int qx = 0; qx < 2; qx++) {
            for (int qz = 0; qz < 2; qz++) {
                int dx = qx * 2 - 1, dz = qz * 2 - 1;
                boolean front = dx * facing.m_122429_() + dz * facing.m_122431_() > 0;
                boolean onLeft = dx * left.m_122429_() + dz * left.m_122431_() > 0;
                boolean filled = switch (stairs) {
                    case STRAIGHT -> front;
                    case OUTER_LEFT -> front && onLeft;
                    case OUTER_RIGHT -> front && !onLeft;
                    case INNER_LEFT -> front || onLeft;
                    case INNER_RIGHT -> front || !onLeft;
                };
                if (filled) shape = Shapes.m_83110_(shape, m_49796_(qx * 8, top ? 0 : 8, qz * 8, qx * 8 + 8, top ? 8 : 16, qz * 8 + 8));
            }
        }
        return shape;
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        Direction face = context.m_43719_();
        BlockPos pos = context.m_8083_();
        boolean bottom = face != Direction.DOWN && (face == Direction.UP || context.m_43720_().f_82480_ - pos.m_123342_() <= 0.5D);
        BlockState state = m_49966_().m_61124_(f_56841_, context.m_8125_()).m_61124_(f_56842_, bottom ? Half.BOTTOM : Half.TOP)
                .m_61124_(f_56844_, context.m_43725_().m_6425_(pos).m_76152_() == Fluids.f_76193_);
        return state.m_61124_(f_56843_, getStairsShape(state, context.m_43725_(), pos));
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        if (state.m_61143_(f_56844_)) level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        return direction.m_122434_().m_122479_() ? state.m_61124_(f_56843_, getStairsShape(state, level, pos))
                : super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    private static StairsShape getStairsShape(BlockState state, BlockGetter level, BlockPos pos) {
        Direction facing = state.m_61143_(f_56841_);
        BlockState front = level.m_8055_(pos.m_121945_(facing));
        if (isStairs(front) && state.m_61143_(f_56842_) == front.m_61143_(f_56842_)) {
            Direction other = front.m_61143_(f_56841_);
            if (other.m_122434_() != facing.m_122434_() && canTakeShape(state, level, pos, other.m_122424_())) {
                return other == facing.m_122428_() ? StairsShape.OUTER_LEFT : StairsShape.OUTER_RIGHT;
            }
        }
        BlockState back = level.m_8055_(pos.m_121945_(facing.m_122424_()));
        if (isStairs(back) && state.m_61143_(f_56842_) == back.m_61143_(f_56842_)) {
            Direction other = back.m_61143_(f_56841_);
            if (other.m_122434_() != facing.m_122434_() && canTakeShape(state, level, pos, other)) {
                return other == facing.m_122428_() ? StairsShape.INNER_LEFT : StairsShape.INNER_RIGHT;
            }
        }
        return StairsShape.STRAIGHT;
    }

    private static boolean canTakeShape(BlockState state, BlockGetter level, BlockPos pos, Direction side) {
        BlockState next = level.m_8055_(pos.m_121945_(side));
        return !isStairs(next) || next.m_61143_(f_56841_) != state.m_61143_(f_56841_) || next.m_61143_(f_56842_) != state.m_61143_(f_56842_);
    }

    public static boolean isStairs(BlockState state) {
        return state.m_60734_() instanceof StairBlock;
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(f_56841_, rotation.m_55954_(state.m_61143_(f_56841_)));
    }

    /** Mirroring across the facing turns the stair round and swaps its left and right corner shapes. */
    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        Rotation turn = mirror.m_54846_(state.m_61143_(f_56841_));
        if (turn == Rotation.NONE) return state;
        StairsShape shape = switch (state.m_61143_(f_56843_)) {
            case INNER_LEFT -> StairsShape.INNER_RIGHT;
            case INNER_RIGHT -> StairsShape.INNER_LEFT;
            case OUTER_LEFT -> StairsShape.OUTER_RIGHT;
            case OUTER_RIGHT -> StairsShape.OUTER_LEFT;
            case STRAIGHT -> StairsShape.STRAIGHT;
        };
        return state.m_60717_(turn).m_61124_(f_56843_, shape);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(f_56844_) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }
}
