/*
 * Horizontally facing block that selects one of four precomputed box shapes from FACING. Each box
 * is 32 tall and spans 32 along one horizontal axis, reaching past the block's cell. FACING is set
 * from the context on placement. Rotation and mirror act through FACING, and the block always
 * drops one plain item of itself.
 */
package net.cyvitor.believemodforge.block.custom.furniture;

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
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class DwarvenLargeShelfBlock extends HorizontalDirectionalBlock {
    /**
     * Single state property. Placement, rotation, mirror and the shape switch all go through it.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    /**
     * Facing north: x from -16 to 16, y from 0 to 32, z from 6 to 16. That is 10 deep at the
     * high-z side and spans this cell plus the one toward negative x.
     */
    private static final VoxelShape SHAPE_N = Block.m_49796_(-16.0, 0.0, 6.0, 16.0, 32.0, 16.0);
    /**
     * Facing west: x from 0 to 16, the full depth, with z from 0 to 32, extending into the cell
     * toward positive z.
     */
    private static final VoxelShape SHAPE_W = Block.m_49796_(0.0, 0.0, 0.0, 16.0, 32.0, 32.0);
    /**
     * Facing south: x from 0 to 32, z from 0 to 10. That is 10 deep at the low-z side and extends
     * toward positive x.
     */
    private static final VoxelShape SHAPE_S = Block.m_49796_(0.0, 0.0, 0.0, 32.0, 32.0, 10.0);
    /**
     * Facing east: x from 0 to 16, the full depth, with z from -16 to 16, extending toward
     * negative z.
     */
    private static final VoxelShape SHAPE_E = Block.m_49796_(0.0, 0.0, -16.0, 16.0, 32.0, 16.0);

    public DwarvenLargeShelfBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Default state is north, matching the switch's default branch.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        Direction facing = state.m_61143_(FACING);

        // NORTH and any value not listed fall to the default branch, so a shape is always returned
        // whatever the direction.
        return switch (facing) {
            case SOUTH -> SHAPE_S;
            case WEST -> SHAPE_W;
            case EAST -> SHAPE_E;
            default -> SHAPE_N;
        };
    }

    /**
     * Marked as possibly null, yet this body always returns a state, with only FACING changed from
     * the default.
     */
    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return this.m_49966_()
                .m_61124_(FACING, context.m_8125_().m_122424_());
    }

    /**
     * Rotation rewrites FACING only, and m_5940_ then picks the matching shape constant.
     */
    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    /**
     * Mirroring goes through the current FACING to produce the value that m_60717_ applies to the
     * state.
     */
    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    /**
     * FACING has to be registered here for the default state and setValue calls above to be valid.
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    /**
     * One item of this block per break, regardless of state or loot parameters.
     */
    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder params) {
        return Collections.singletonList(new ItemStack(this));
    }
}
