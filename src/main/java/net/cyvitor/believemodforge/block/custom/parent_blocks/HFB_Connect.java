/*
 * A horizontally facing block that tracks whether the same block sits directly above, below, both
 * or neither, stored in CONNECTED. Placement and vertical neighbour updates run the same pair of
 * checks through canConnectSameBlock and map the two results onto UP, DOWN, BOTH or NONE. Changes
 * to horizontal neighbours leave CONNECTED alone. Unlike the other blocks in this package, drops
 * come from the parent's loot handling rather than a fixed single item.
 */
package net.cyvitor.believemodforge.block.custom.parent_blocks;

import java.util.List;

import net.cyvitor.believemodforge.block.UpDownConnectionType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.storage.loot.LootParams;

public class HFB_Connect extends HorizontalDirectionalBlock {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    public static final EnumProperty<UpDownConnectionType> CONNECTED = EnumProperty.m_61587_("connected", UpDownConnectionType.class);

    public HFB_Connect(BlockBehaviour.Properties properties) {
        super(properties);
        // CONNECTED starts at NONE; placement overwrites it with the real neighbour check.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(CONNECTED, UpDownConnectionType.NONE));
    }



    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, CONNECTED);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        BlockPos pos = ctx.m_8083_();
        Level level = ctx.m_43725_();
        Direction facing = ctx.m_8125_().m_122424_();
    
        BlockState state = this.m_49966_().m_61124_(FACING, facing);
    
        // Example: the same block above and stone below give up true and down false, so CONNECTED
        // becomes UP.
        boolean up = canConnectSameBlock(level, pos.m_7494_());
        boolean down = canConnectSameBlock(level, pos.m_7495_());
    
        UpDownConnectionType connection;
        // BOTH is tested first because either single-direction branch would otherwise catch that
        // case.
        if (up && down) {
            connection = UpDownConnectionType.BOTH;
        } else if (up) {
            connection = UpDownConnectionType.UP;
        } else if (down) {
            connection = UpDownConnectionType.DOWN;
        } else {
            connection = UpDownConnectionType.NONE;
        }
    
        return state.m_61124_(CONNECTED, connection);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Only changes above or below can alter CONNECTED, so other directions skip the recheck.
        if (direction != Direction.UP && direction != Direction.DOWN) {
            return super.m_7417_(state, direction, neighbor, level, pos, neighborPos);
        }
    
        // Both neighbours are read again from the level rather than from the passed neighbour
        // state, so the result is right whichever side changed; removing the block below a BOTH
        // block turns it to UP.
        boolean up = canConnectSameBlock(level, pos.m_7494_());
        boolean down = canConnectSameBlock(level, pos.m_7495_());
    
        UpDownConnectionType connection;
        if (up && down) {
            connection = UpDownConnectionType.BOTH;
        } else if (up) {
            connection = UpDownConnectionType.UP;
        } else if (down) {
            connection = UpDownConnectionType.DOWN;
        } else {
            connection = UpDownConnectionType.NONE;
        }
    
        return state.m_61124_(CONNECTED, connection);
    }

    private boolean canConnectSameBlock(LevelAccessor level, BlockPos pos) {
        // Matches this exact block, so a different block built from this class does not connect to
        // it.
        BlockState other = level.m_8055_(pos);
        return other.m_60713_(this);
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // Defers to the parent, so drops follow the block's loot table.
        return super.m_49635_(state, builder);
    }
}
