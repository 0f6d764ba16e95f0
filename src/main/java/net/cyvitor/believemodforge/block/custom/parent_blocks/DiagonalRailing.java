/*
 * A horizontally facing railing block that records, at placement, which half of the block was
 * clicked in two flags, LEFT and RIGHT. FACING comes from the placer's look direction, LEFT from
 * the click offset along the axis across that facing, and RIGHT is set to its negation. The
 * outline shape is chosen by DiagonalRailingShapes from FACING and this block, so the flags do not
 * change it. Drops are one item of this block.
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
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class DiagonalRailing extends HorizontalDirectionalBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    /**
     * Placement sets LEFT and RIGHT together, so a placed block has exactly one of them true;
     * rotating and mirroring leave both as they are.
     */
    public static final BooleanProperty LEFT = BooleanProperty.m_61465_("left");
    public static final BooleanProperty RIGHT = BooleanProperty.m_61465_("right");
    
    public DiagonalRailing(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(LEFT, false)
                .m_61124_(RIGHT, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, LEFT, RIGHT);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        Direction facing = state.m_61143_(FACING);
        return DiagonalRailingShapes.getShape(facing, this);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        Direction facing = context.m_8125_().m_122424_();
        // Decides LEFT from the click position; RIGHT takes the opposite value on the next line.
        boolean isLeft = isLeftSide(context, facing);
        return this.m_49966_().m_61124_(FACING, facing).m_61124_(LEFT, isLeft)
                                .m_61124_(RIGHT, !isLeft);
    }

    // Which half of the block was clicked, seen from the placing player
    private boolean isLeftSide(BlockPlaceContext context, Direction facing) {
        // Subtracts the block's integer coordinate from the exact click coordinate to get an
        // offset from 0 to 1 across the facing. Example: a block at x 10 facing NORTH clicked at x
        // 10.3 gives 0.3, below 0.5, so LEFT; an offset of exactly 0.5 returns false for every
        // facing, giving RIGHT.
        switch (facing) {
            case NORTH: return context.m_43720_().f_82479_ - context.m_8083_().m_123341_() < 0.5;
            case SOUTH: return context.m_43720_().f_82479_ - context.m_8083_().m_123341_() > 0.5;
            case WEST:  return context.m_43720_().f_82481_ - context.m_8083_().m_123343_() > 0.5;
            case EAST:  return context.m_43720_().f_82481_ - context.m_8083_().m_123343_() < 0.5;
            // A horizontal FACING never reaches this branch; if it did, the block would be placed
            // as RIGHT.
            default:    return false;
        }
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        return Collections.singletonList(new ItemStack(this));
    }
    
    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        Direction facing = state.m_61143_(FACING);
    
        // Mirroring goes through rotate on FACING, so the LEFT and RIGHT flags are not swapped.
        return state.m_60717_(mirror.m_54846_(facing));
    }

    @Override
    public float m_7749_(BlockState state, BlockGetter level, BlockPos pos) {
    return 1.0F; // Prevents dark shading
    }

}
