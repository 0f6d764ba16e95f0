/*
 * Defines a table that links to matching neighbours on either side and records the result in
 * CONNECTED. Placement sets FACING from the placement context and then runs update. The
 * neighbour-change override reruns update and writes the result only when it differs. update
 * checks the two neighbours reached through m_122428_ and m_122427_ of FACING using canConnect,
 * and turns the two results into NONE, LEFT, RIGHT or BOTH.
 */
package net.cyvitor.believemodforge.block.custom.furniture;

import net.cyvitor.believemodforge.block.LeftRightConnectionType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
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

public class OakWoodTableBlock extends HorizontalDirectionalBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final EnumProperty<LeftRightConnectionType> CONNECTED = EnumProperty.m_61587_("connected", LeftRightConnectionType.class);

    public OakWoodTableBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(CONNECTED, LeftRightConnectionType.NONE));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, CONNECTED);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockState state = this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
        // CONNECTED is worked out at placement, so a table placed next to matching ones starts out
        // already joined.
        return update(state, context.m_43725_(), context.m_8083_());
    }

    @Override
    public void m_6861_(BlockState state, Level world, BlockPos pos, Block sourceBlock, BlockPos sourcePos, boolean isMoving) {
        BlockState newState = update(state, world, pos);
        // Comparing with != skips the write when update returns the same state, so unchanged
        // tables are not written back.
        if (newState != state) {
            world.m_7731_(pos, newState, 3);
        }
    }

    private BlockState update(BlockState state, Level world, BlockPos pos) {
        Direction facing = state.m_61143_(FACING);
        boolean hasLeft = canConnect(world, pos.m_121945_(facing.m_122428_()), facing);
        boolean hasRight = canConnect(world, pos.m_121945_(facing.m_122427_()), facing);
        // Example: a matching table only on the m_122428_ side gives LEFT, matches on both sides
        // give BOTH, and no match on either side gives NONE.
        LeftRightConnectionType connected = hasLeft && hasRight ? LeftRightConnectionType.BOTH :
                hasLeft ? LeftRightConnectionType.LEFT :
                        hasRight ? LeftRightConnectionType.RIGHT : LeftRightConnectionType.NONE;
        return state.m_61124_(CONNECTED, connected);
    }

    private boolean canConnect(Level world, BlockPos pos, Direction facing) {
        BlockState state = world.m_8055_(pos);
        // Both conditions must hold. A neighbour of this class that has a different FACING counts
        // as absent, so only tables facing the same way join.
        return state.m_60734_() instanceof OakWoodTableBlock && state.m_61143_(FACING) == facing;
    }

    @Override
    public float m_7749_(BlockState state, BlockGetter world, BlockPos pos) {
        // Returns a fixed 1.0F for every state and position.
        return 1.0F;
    }
}
