/*
 * Defines a horizontally facing stair shape: a full-footprint bottom half plus an upper step.
 * SOUTH_SHAPE is built once from two boxes, and rotateShape derives the other three facings from
 * it when the class loads, so m_5940_ only picks a precomputed shape by FACING. Placement takes
 * FACING from the context. Rotation and mirroring rewrite only FACING, and every state drops one
 * item of this block.
 */
package net.cyvitor.believemodforge.block.custom.parent_blocks;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class ParentBelieveStair extends HorizontalDirectionalBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    /**
     * The units here are whole blocks: the lower box spans y 0 to 0.5 over the whole footprint,
     * and the step spans y 0.5 to 1 and z 0 to 0.5.
     */
    private static final VoxelShape SOUTH_SHAPE = Shapes.m_83110_(
            Shapes.m_83064_(new AABB(0.0, 0.0, 0.0, 1.0, 0.5, 1.0)),
            Shapes.m_83064_(new AABB(0.0, 0.5, 0.0, 1.0, 1.0, 0.5))
    );

    /**
     * These must stay below SOUTH_SHAPE, because static fields initialise in order and rotateShape
     * reads SOUTH_SHAPE.
     */
    private static final VoxelShape NORTH_SHAPE = rotateShape(SOUTH_SHAPE, Direction.NORTH);
    private static final VoxelShape WEST_SHAPE = rotateShape(SOUTH_SHAPE, Direction.WEST);
    private static final VoxelShape EAST_SHAPE = rotateShape(SOUTH_SHAPE, Direction.EAST);

    public ParentBelieveStair(BlockBehaviour.Properties properties) {
        super(properties);
        // The default faces SOUTH, the facing that uses the unrotated SOUTH_SHAPE.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.SOUTH));
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        Direction facing = ctx.m_8125_().m_122424_();

        return this.m_49966_().m_61124_(FACING, facing);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
        Direction facing = state.m_61143_(FACING);

        // return appropriate shape according to facing
        VoxelShape shape = switch (facing) {
            case NORTH -> NORTH_SHAPE;
            case EAST  -> EAST_SHAPE;
            case WEST  -> WEST_SHAPE;
            // SOUTH, and any direction not listed above, falls through to SOUTH_SHAPE.
            default -> SOUTH_SHAPE;
        };

        return shape;
    }

    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // One item of this block is dropped regardless of FACING.
        return Collections.singletonList(new ItemStack(this));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING is the only property, so each of the four facings is one state.
        builder.m_61104_(FACING);
    }

    /**
     * Each box is remapped on its own with y kept unchanged. The boxes are then joined with
     * Shapes.m_83110_, the same call that built SOUTH_SHAPE, starting the reduce from
     * Shapes.m_83040_().
     */
    private static VoxelShape rotateShape(VoxelShape shape, Direction to) {
        return shape.m_83299_().stream()
                .map(box -> {
                    return switch (to) {
                        // The default branch passes the six fields in constructor order, which
                        // shows they are the x, y, z minimum then maximum. NORTH mirrors both x
                        // and z, swapping each minimum with its maximum so the minimum stays
                        // lower. The step's z 0 to 0.5 becomes 0.5 to 1.
                        case NORTH -> new AABB(1 - box.f_82291_, box.f_82289_, 1 - box.f_82293_, 1 - box.f_82288_, box.f_82292_, 1 - box.f_82290_);
                        // In EAST the new x takes the old z range and the new z is 1 minus the old
                        // x range, so the step's z 0 to 0.5 becomes x 0 to 0.5.
                        case EAST -> new AABB(box.f_82290_, box.f_82289_, 1 - box.f_82291_, box.f_82293_, box.f_82292_, 1 - box.f_82288_);
                        // In WEST the new x is 1 minus the old z range and the new z is the old x
                        // range, so the step ends up at x 0.5 to 1.
                        case WEST -> new AABB(1 - box.f_82293_, box.f_82289_, box.f_82288_, 1 - box.f_82290_, box.f_82292_, box.f_82291_);
                        // Any other direction copies the box unchanged, which is exactly what
                        // SOUTH needs.
                        default -> new AABB(box.f_82288_, box.f_82289_, box.f_82290_, box.f_82291_, box.f_82292_, box.f_82293_); // SOUTH
                    };
                })
                .map(Shapes::m_83064_)
                .reduce(Shapes.m_83040_(), Shapes::m_83110_);
    }
}
