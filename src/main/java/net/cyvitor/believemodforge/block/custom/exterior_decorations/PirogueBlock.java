/*
 * Pirogue decoration that faces one of four ways, can hold water, and spans more than its own
 * block space. Each state carries FACING and WATERLOGGED, which are set at placement, changed by
 * rotation or mirroring, and read back to pick an outline and a fluid. The outline is one of four
 * precomputed boxes chosen by facing, and breaking the block yields a single copy of itself.
 */
package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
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
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class PirogueBlock extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    /**
     * The default state faces north and is dry; both properties must be registered in m_7926_ for
     * these values to be set.
     */
    public PirogueBlock(Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(WATERLOGGED, false));
    }

    /**
     * Each shape stream holds a single box, so reduce returns that box without calling the join
     * lambda and the empty-shape fallback is never reached. This box runs x from -16 to 32, a
     * width of 48, against a z depth of 16 and a height of 8.
     */
    private static final VoxelShape SHAPE_N = Stream.of(
            Block.m_49796_(-16, 0, 0, 32, 8, 16)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).orElse(Shapes.m_83040_());

    /**
     * The east and west boxes are the north box turned a quarter: z runs from -16 to 32 and x
     * stays within 0 to 16.
     */
    private static final VoxelShape SHAPE_E = Stream.of(
            Block.m_49796_(0, 0, -16, 16, 8, 32)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).orElse(Shapes.m_83040_());

    private static final VoxelShape SHAPE_S = Stream.of(
            Block.m_49796_(-16, 0, 0, 32, 8, 16)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).orElse(Shapes.m_83040_());

    private static final VoxelShape SHAPE_W = Stream.of(
            Block.m_49796_(0, 0, -16, 16, 8, 32)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).orElse(Shapes.m_83040_());

    /**
     * North and south map to identical boxes, as do east and west, so only the facing axis changes
     * the outline; any other direction falls back to SHAPE_N.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter source, BlockPos pos, CollisionContext context) {
        return switch (state.m_61143_(FACING)) {
            case NORTH -> SHAPE_N;
            case SOUTH -> SHAPE_S;
            case WEST  -> SHAPE_W;
            case EAST  -> SHAPE_E;
            default    -> SHAPE_N;
        };
    }

    /**
     * WATERLOGGED is true only when the fluid type at the placement position equals
     * Fluids.f_76193_, so the block starts wet exactly when placed into that fluid.
     */
    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockPos pos = context.m_8083_();
        Level level = context.m_43725_();
        return this.m_49966_()
                .m_61124_(FACING, context.m_8125_().m_122424_())
                .m_61124_(WATERLOGGED, level.m_6425_(pos).m_76152_() == Fluids.f_76193_);
    }

    /**
     * Only FACING is rotated; WATERLOGGED is carried over unchanged.
     */
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    /**
     * The mirror is turned into a rotation from the current facing, which is then applied to the
     * whole state.
     */
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    /**
     * Registers the two properties that the constructor, placement, rotation and fluid methods set
     * or read.
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, WATERLOGGED);
    }

    /**
     * Reports the fluid from Fluids.f_76193_ built with false while WATERLOGGED is set; otherwise
     * it defers to the parent, so the fluid shown follows the flag set at placement.
     */
    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    /**
     * The drop is always one item of this block, whatever the loot parameters hold.
     */
    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        return Collections.singletonList(new ItemStack(this));
    }
}
