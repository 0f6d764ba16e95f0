/*
 * A swing block with a horizontal facing that records whether matching swings sit directly above
 * or below it. On placement it faces away from the placer's direction, and updateConnectionState
 * then checks both vertical neighbours through canConnect and stores the result in CONNECTED. The
 * same recomputation runs whenever a neighbour changes. The shape is a fixed half-depth box chosen
 * by facing, and breaking the block drops one swing item.
 */
package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import net.cyvitor.believemodforge.block.UpDownConnectionType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class WoodenSwingBlock extends HorizontalDirectionalBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * CONNECTED records which vertical neighbours are matching swings: NONE, UP, DOWN or BOTH.
     */
    public static final EnumProperty<UpDownConnectionType> CONNECTED = EnumProperty.m_61587_("connected", UpDownConnectionType.class);

    public WoodenSwingBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state faces north and is NONE. Placement replaces both values straight away.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(CONNECTED, UpDownConnectionType.NONE));
    }

    /**
     * Each shape stream holds a single box, so reduce returns that box unchanged and neither the
     * join nor the empty fallback is ever used. Every box is 15 of 16 units high and half the
     * depth. For example, north spans 8 to 16 on the third coordinate and the full width on the
     * first.
     */
    private static final VoxelShape SHAPE_N = Stream.of(
            Block.m_49796_(0, 0, 8, 16, 15, 16)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).orElse(Shapes.m_83040_());

    private static final VoxelShape SHAPE_W = Stream.of(
            Block.m_49796_(8, 0, 0, 16, 15, 16)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).orElse(Shapes.m_83040_());

    private static final VoxelShape SHAPE_S = Stream.of(
            Block.m_49796_(0, 0, 0, 16, 15, 8)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).orElse(Shapes.m_83040_());

    private static final VoxelShape SHAPE_E = Stream.of(
            Block.m_49796_(0, 0, 0, 8, 15, 16)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).orElse(Shapes.m_83040_());

    /**
     * Only facing chooses the box; CONNECTED has no effect on the shape. Any value outside the
     * four listed cases falls back to the north shape.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return switch (state.m_61143_(FACING)) {
            case NORTH -> SHAPE_N;
            case SOUTH -> SHAPE_S;
            case WEST -> SHAPE_W;
            case EAST -> SHAPE_E;
            default -> SHAPE_N;
        };
    }


    /**
     * Both properties are registered here. Setting FACING or CONNECTED on a state that lacks them
     * would throw.
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, CONNECTED);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // Face the player who places the swing
        BlockState state = this.m_49966_().m_61124_(FACING, ctx.m_8125_().m_122424_());

        // Add connection logic
        Level level = ctx.m_43725_();
        // Connections are tested against the new state's facing, so only swings above or below
        // that already face the same way count.
        BlockPos pos = ctx.m_8083_();
        return updateConnectionState(state, level, pos);
    }

    /**
     * Runs when a neighbouring block changes. The parent call runs first, and then the connections
     * are recomputed from the current world.
     */
    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, net.minecraft.world.level.block.Block blockIn, BlockPos fromPos, boolean isMoving) {
        super.m_6861_(state, level, pos, blockIn, fromPos, isMoving);

        // Update the connection state when a neighbor block changes
        BlockState updatedState = updateConnectionState(state, level, pos);
        // The state is written only when CONNECTED actually changed, so an unchanged swing does
        // not store its state again on every neighbour update.
        if (!state.equals(updatedState)) {
            level.m_7731_(pos, updatedState, 3);
        }
    }

    /**
     * Combines the two checks: both true gives BOTH, only above gives UP, only below gives DOWN,
     * and neither gives NONE. For example, a same-facing swing above with air below gives UP.
     */
    private BlockState updateConnectionState(BlockState state, Level level, BlockPos pos) {
        BlockPos upPos = pos.m_7494_();
        BlockPos downPos = pos.m_7495_();

        // Check if there are valid connections below and above (same swing)
        boolean connectsUp = canConnect(level, upPos, state);
        boolean connectsDown = canConnect(level, downPos, state);

        if (connectsUp && connectsDown) {
            return state.m_61124_(CONNECTED, UpDownConnectionType.BOTH);
        } else if (connectsUp) {
            return state.m_61124_(CONNECTED, UpDownConnectionType.UP);
        } else if (connectsDown) {
            return state.m_61124_(CONNECTED, UpDownConnectionType.DOWN);
        } else {
            return state.m_61124_(CONNECTED, UpDownConnectionType.NONE);
        }
    }

    /**
     * A neighbour matches only if its block is a WoodenSwingBlock with the same facing. Any other
     * block returns false, and so does a swing facing another way.
     */
    private boolean canConnect(Level level, BlockPos neighborPos, BlockState originalState) {
        BlockState neighborState = level.m_8055_(neighborPos);

        // Check if the neighbor is a WoodenSwingBlock and if it has the same facing
        if (neighborState.m_60734_() instanceof WoodenSwingBlock) {
            // Reading FACING cannot fail here, because the instanceof check ensures the
            // neighbour's state defines this property.
            Direction neighborFacing = neighborState.m_61143_(FACING);
            Direction originalFacing = originalState.m_61143_(FACING);

            // Only connect if the neighbor swing has the same facing direction
            return neighborFacing == originalFacing;
        }
        return false;
    }

    /**
     * Drops exactly one swing item whatever the state, and ignores the loot builder.
     */
    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        return Collections.singletonList(new ItemStack(this));
    }

}
